// Stand-in for ImageCompressionUtil of the Matisse fork (com.zhihu.matisse.internal.utils).
package com.zhihu.matisse.internal.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageCompressionUtil {
    private static final int MAX_SIDE = 1280;

    public interface MyOnCompressListener {
        void onSuccess(File file);
    }

    /**
     * Scales the image at path down to at most 1280 px a side and writes it as a JPEG (quality 80)
     * into the cache; the listener gets the new file. An unreadable image reports nothing.
     */
    public static void compressionFile(Context context, String path, MyOnCompressListener listener) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            Log.w("ImageCompressionUtil", "cannot decode " + path);
            return;
        }
        File file = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            Log.w("ImageCompressionUtil", "cannot write " + file, e);
            return;
        } finally {
            bitmap.recycle();
        }
        listener.onSuccess(file);
    }
}
