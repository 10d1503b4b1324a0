// Stand-in for Matisse (com.zhihu.matisse) GlideEngine: the stand-in's picker loads its own thumbnails.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
