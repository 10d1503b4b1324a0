// Stand-in for the GifSizeFilter of the Matisse fork (com.zhihu.matisse.internal.utils).
package com.zhihu.matisse.internal.utils;

import com.zhihu.matisse.filter.Filter;

public class GifSizeFilter extends Filter {
    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
    }
}
