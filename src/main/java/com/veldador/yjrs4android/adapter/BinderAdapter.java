package com.veldador.yjrs4android.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * BaseBinderAdapter with the load-more module, for lists that page (getLoadMoreModule()).
 */
public class BinderAdapter extends BaseBinderAdapter implements LoadMoreModule {
}
