// Stand-in for AndroidQTransformUtils of the Matisse fork (com.zhihu.matisse.internal.utils).
package com.zhihu.matisse.internal.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AndroidQTransformUtils {
    /**
     * Copies the content at uri into the app's cache and returns the copy's path, or "" when it
     * cannot be read. The file is named customFileName, or after the time and the MIME type.
     */
    public static String copyPathToAndroidQ(Context context, String uri, int width, int height, String mimeType, String customFileName) {
        String name = TextUtils.isEmpty(customFileName)
                ? System.currentTimeMillis() + "." + mimeType.substring(mimeType.indexOf('/') + 1)
                : customFileName;
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri));
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            file.delete();
            return "";
        }
        return file.getAbsolutePath();
    }
}
