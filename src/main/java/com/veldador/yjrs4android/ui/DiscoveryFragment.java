/*
 * Shows the discovery page: a banner carousel, a horizontal expert lecture list and a content
 * recommendation list, all filled from one DiscoveryBean that the view model publishes through
 * LiveData. initData builds the adapters and one success handler that repopulates every section
 * and keeps the two "more" list URLs. setListener wires clicks, pull-to-refresh and a JumpBean
 * observer, and relies on initData having already created the adapters and set
 * mSwipeRefreshLayout. loadData and onRefresh both request a fresh DiscoveryBean, and each
 * navigation opens a URL in WebviewActivity and reports an analytics event.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.veldador.yjrs4android.adapter.BannerImageAdapter;
import com.veldador.yjrs4android.adapter.ContentRecommendBinder;
import com.veldador.yjrs4android.adapter.ExpertBinder;
import com.veldador.yjrs4android.adapter.ExpertSingleBinder;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.DiscoveryBean;
import com.veldador.yjrs4android.bean.JumpBean;
import com.veldador.yjrs4android.databinding.FragmentDiscoveryBinding;
import com.veldador.yjrs4android.utils.EventUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现
 */
public class DiscoveryFragment extends BaseFragment<DiscoveryViewModel, FragmentDiscoveryBinding>
        implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "DiscoveryFragment";

    /**
     * Backing list handed to each new banner adapter; it is cleared and refilled on every
     * successful load, so it mirrors the latest banner data.
     */
    List<DiscoveryBean.BannerBean> mBannerBeans;
    BaseBinderAdapter mContentRecommendAdapter;
    /**
     * URL of the full recommendation list from the last successful load; it is null until then,
     * and the "more" actions do nothing while it is null or empty.
     */
    String mContentRecommendListUrl;
    BaseBinderAdapter mExpertAdapter;
    /**
     * Same role as mContentRecommendListUrl, for the full expert lecture list.
     */
    String mExpertLectureListUrl;
    private BaseBinderAdapter mExpertSingleAdapter;


    @Override
    protected FragmentDiscoveryBinding getViewBinding() {
        return FragmentDiscoveryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSwipeRefreshLayout = binding.srlDiscovery;
        mBannerBeans = new ArrayList<>();

        mExpertAdapter = new BaseBinderAdapter();
        mExpertAdapter.addItemBinder(DiscoveryBean.ExpertLectureBean.class, new ExpertBinder());
        // Horizontal layout so expert lectures scroll sideways; the adapter itself is attached to
        // rlExpert only when a successful result arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rlExpert.setLayoutManager(linearLayoutManager);

        mExpertSingleAdapter = new BaseBinderAdapter();
        mExpertSingleAdapter.addItemBinder(DiscoveryBean.ExpertLectureBean.class, new ExpertSingleBinder());

        mContentRecommendAdapter = new BaseBinderAdapter();
        mContentRecommendAdapter.addItemBinder(DiscoveryBean.ContentRecommendBean.class, new ContentRecommendBinder());
        binding.rlContent.setAdapter(mContentRecommendAdapter);

        // Observing with the fragment as owner ties delivery to its lifecycle; each success
        // replaces the content of every section, so a refresh overwrites the previous data rather
        // than appending to it.
        mViewModel.getDiscoveryLiveData().observe(this, discoveryBeanResource -> {
            discoveryBeanResource.handler(new OnCallback<DiscoveryBean>() {
                @Override
                public void onSuccess(DiscoveryBean discoveryBean) {
                    mBannerBeans.clear();
                    mBannerBeans.addAll(discoveryBean.getBanner());
                    // A new BannerImageAdapter is built on each success over the refilled
                    // mBannerBeans, and the click listener and circle indicator are attached again
                    // with it.
                    binding.banner.setAdapter(new BannerImageAdapter(getContext(), mBannerBeans))
                            .setOnBannerListener((data, position) -> {
                                DiscoveryBean.BannerBean bannerBean = (DiscoveryBean.BannerBean) data;
                                // The event is reported on every banner tap, even when the jump
                                // type matches neither case and nothing opens.
                                EventUtils.reportEvent(getContext(), "discover_banner_event");
                                switch (bannerBean.getJumpType()) {
                                    case 1://1：跳转web
                                        WebviewActivity.skipTo(DiscoveryFragment.this, bannerBean.getLinkUrl());
                                        break;
                                    case 2:
                                        // Type 2 does not navigate directly: it posts the banner's
                                        // jump code and link onto LiveEventBus, where the observer
                                        // in setListener routes it, so a code matching none of its
                                        // four cases is ignored here.
                                        LiveEventBus.get(JumpBean.class).post(new JumpBean(bannerBean.getJumpCode(),bannerBean.getLinkUrl()));
                                        break;
                                }
                            }).setIndicator(new CircleIndicator(getContext()));
                    binding.tvExpert.setVisibility(View.VISIBLE);
                    // GONE rather than INVISIBLE, so when isShowExpertLectureMore is false the
                    // "more" view takes no space in the layout.
                    binding.tvExpertMore.setVisibility(discoveryBean.isShowExpertLectureMore() ? View.VISIBLE : View.GONE);
                    binding.rlExpert.setAdapter(mExpertAdapter);
                    mExpertAdapter.setList(discoveryBean.getExpertLecture());
                    binding.cslRecommend.setVisibility(View.VISIBLE);
                    binding.tvContentMore.setVisibility(discoveryBean.isShowContentRecommend() ? View.VISIBLE : View.GONE);
                    mContentRecommendAdapter.setList(discoveryBean.getContentRecommend());
                    // Stored for the "more" actions, which read these fields at click time rather
                    // than the bean.
                    mContentRecommendListUrl = discoveryBean.getContentRecommendListUrl();
                    mExpertLectureListUrl = discoveryBean.getExpertLectureListUrl();
                }

            });
        });
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Handles JumpBeans posted on the bus, including those from banner type 2; the two detail
        // codes open the URL carried by the bean, while the two "more" codes ignore it and use the
        // list URLs saved from the last load. An empty or null URL skips both the navigation and
        // the event.
        LiveEventBus.get(JumpBean.class).observe(this, jumpBean -> {
            switch (jumpBean.getCode()) {
                case SystemConst.CODE_EXPERT_DETAIL:
                    if (!TextUtils.isEmpty(jumpBean.getUrl())) {
                        WebviewActivity.skipTo(DiscoveryFragment.this, jumpBean.getUrl());
                        EventUtils.reportEvent(getContext(), "discover_expert_event");
                    }
                    break;
                case SystemConst.CODE_CONTENT_DETAIL:
                    if (!TextUtils.isEmpty(jumpBean.getUrl())) {
                        WebviewActivity.skipTo(DiscoveryFragment.this, jumpBean.getUrl());
                        EventUtils.reportEvent(getContext(), "discover_recommend_event");
                    }
                    break;
                case SystemConst.CODE_CONTENT_MORE:
                    if (!TextUtils.isEmpty(mContentRecommendListUrl)) {
                        WebviewActivity.skipTo(DiscoveryFragment.this, mContentRecommendListUrl);
                        EventUtils.reportEvent(getContext(), "discover_more_recommend_event");
                    }
                    break;
                case SystemConst.CODE_EXPERT_MORE:
                    if (!TextUtils.isEmpty(mExpertLectureListUrl)) {
                        WebviewActivity.skipTo(DiscoveryFragment.this, mExpertLectureListUrl);
                        EventUtils.reportEvent(getContext(), "discover_more_expert_event");
                    }
                    break;
            }
        });
        // Item clicks cast the tapped item to the type registered for that adapter and open its
        // content URL.
        mExpertAdapter.setOnItemClickListener((adapter, view, position) -> {
            WebviewActivity.skipTo(DiscoveryFragment.this, ((DiscoveryBean.ExpertLectureBean) adapter.getItem(position)).getContentUrl());
            EventUtils.reportEvent(getContext(), "discover_expert_event");
        });
        mContentRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            WebviewActivity.skipTo(DiscoveryFragment.this, ((DiscoveryBean.ContentRecommendBean) adapter.getItem(position)).getContentUrl());
            EventUtils.reportEvent(getContext(), "discover_recommend_event");
        });
        // Same behaviour as the CODE_EXPERT_MORE bus case, triggered by tapping the view instead
        // of by an event.
        binding.tvExpertMore.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mExpertLectureListUrl)) {
                WebviewActivity.skipTo(DiscoveryFragment.this, mExpertLectureListUrl);
                EventUtils.reportEvent(getContext(), "discover_more_expert_event");
            }
        });
        binding.tvContentMore.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mContentRecommendListUrl)) {
                WebviewActivity.skipTo(DiscoveryFragment.this, mContentRecommendListUrl);
                EventUtils.reportEvent(getContext(), "discover_more_recommend_event");
            }
        });
    }

    @Override
    protected void loadData() {
        // Requests the page data and counts a page view; onRefresh makes the same request without
        // the page-view event.
        mViewModel.getDiscovery();
        EventUtils.reportEvent(getContext(), "app_discover_page");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        mViewModel.getDiscovery();
    }

}
