// Stand-in for Matisse (com.zhihu.matisse) Filter: Android's picker applies no app filters.
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;
}
