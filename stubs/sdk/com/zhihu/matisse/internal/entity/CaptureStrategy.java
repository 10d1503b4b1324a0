// Stand-in for Matisse (com.zhihu.matisse) CaptureStrategy: Android's picker offers its own capture.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority, String directory) {
    }
}
