package com.veldador.yjrs4android.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;

/**
 * Adapter of the swipe-to-delete user lists (children, device users).
 */
public class ChildAdapter extends BaseBinderAdapter {
}
