// Stand-in for PictureMimeType of the Matisse fork (com.zhihu.matisse.internal.utils).
package com.zhihu.matisse.internal.utils;

public final class PictureMimeType {
    public static String ofJPEG() {
        return "image/jpeg";
    }
}
