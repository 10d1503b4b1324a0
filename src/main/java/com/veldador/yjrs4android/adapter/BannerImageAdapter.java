/*
 * Supplies the banner pages. Each page is a new ImageView that fills the banner and center-crops,
 * and binding loads the bean's imageUrl into it through Glide, using the context passed at
 * construction.
 */
package com.veldador.yjrs4android.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veldador.yjrs4android.bean.DiscoveryBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages of the discovery screen: one full-size image per BannerBean.
 */
public class BannerImageAdapter extends BannerAdapter<DiscoveryBean.BannerBean, BannerImageHolder> {
    /**
     * Context given to Glide.with on every bind; Glide ties each load to this context's lifecycle.
     */
    private final Context mContext;

    public BannerImageAdapter(Context context, List<DiscoveryBean.BannerBean> bannerBeans) {
        super(bannerBeans);
        mContext = context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT both ways makes the image fill the page. CENTER_CROP scales until both
        // sides cover the page and cuts off the overflow: a 1000x500 image in a 500x500 page keeps
        // scale 1 and shows its middle half.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, DiscoveryBean.BannerBean bannerBean, int position, int size) {
        Glide.with(mContext).load(bannerBean.getImageUrl()).into(holder.imageView);
    }
}
