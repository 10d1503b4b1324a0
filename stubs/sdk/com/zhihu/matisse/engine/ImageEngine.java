// Stand-in for Matisse (com.zhihu.matisse) ImageEngine: the stand-in's picker loads its own thumbnails.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
