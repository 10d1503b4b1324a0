// Stand-in for MediaUtils of the Matisse fork (com.zhihu.matisse.internal.utils).
package com.zhihu.matisse.internal.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class MediaUtils {
    /** {width, height} of the image, read from its bounds; {0, 0} when it cannot be read. */
    public static int[] getImageSizeForUri(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return new int[]{0, 0};
        }
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}
