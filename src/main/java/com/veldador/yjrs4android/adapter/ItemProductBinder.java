/*
 * Binds one ProductBean to a product row: Glide loads its picture, and the row shows its name,
 * description and price.
 */
package com.veldador.yjrs4android.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.bean.ProductBean;
import com.veldador.yjrs4android.databinding.ItemProductBinding;

/**
 * 商品
 */
public class ItemProductBinder extends QuickViewBindingItemBinder<ProductBean, ItemProductBinding> {
    @Override
    public void convert(BinderVBHolder<ItemProductBinding> holder, ProductBean data) {
        // TextUtils.isEmpty is true for null as well as "", so a product without a picture URL
        // shows the bundled drawable instead.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(data.getPic()) ? R.drawable.img_huyanyi3 : data.getPic())
                .into(holder.getViewBinding().ivProduct);
        holder.getViewBinding().tvProductName.setText(data.getName());
        holder.getViewBinding().tvProductDesc.setText(data.getDesc());
        // The price gets a yen-sign prefix, so 12.5 shows "¥12.5"; getPrice() must not be null
        // because toString is called on it.
        holder.getViewBinding().tvProductPrice.setText("¥" + data.getPrice().toString());
    }

    @Override
    public ItemProductBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemProductBinding.inflate(layoutInflater, parent, false);
    }
}
