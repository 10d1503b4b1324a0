/*
 * Drives the home screen by chaining view-model requests: the current-child result requests the
 * home summary, the summary requests the plan, and the plan may request recommended devices. Each
 * observer starts the next request, so the rows reach the adapter only at the end of the chain.
 * mListData collects rows across the plan and device callbacks and is cleared when a new summary
 * arrives. The header view holds the vision summary and menu cards, which are filled from the
 * summary. Pull-to-refresh, first load and picking another child all restart the chain from the
 * current-child request.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.HomePlanBinder;
import com.veldador.yjrs4android.adapter.HomeRlTitleBinder;
import com.veldador.yjrs4android.adapter.RecommendDeviceBinder;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.base.Resource;
import com.veldador.yjrs4android.bean.ChildBean;
import com.veldador.yjrs4android.bean.HomePlanBean;
import com.veldador.yjrs4android.bean.HomeRlTitleBean;
import com.veldador.yjrs4android.bean.HomeTopBean;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.bean.RecommendDeviceBean;
import com.veldador.yjrs4android.databinding.FragmentHomeNewBinding;
import com.veldador.yjrs4android.databinding.HeaderHomeBinding;
import com.veldador.yjrs4android.utils.EventUtils;
import com.veldador.yjrs4android.utils.PhoneFormatCheckUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener so the swipe layout's pull gesture calls onRefresh on this
 * fragment.
 */
public class HomeNewFragment extends BaseFragment<MainViewModel, FragmentHomeNewBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "HomeNewFragment";
    /**
     * Null means no child is selected; every request and screen jump then passes an empty child id
     * instead.
     */
    ChildBean mCurrentChild;
    HeaderHomeBinding mHeaderHomeBinding;
    /**
     * Set by the home-summary observer and read later by the plan observer and the click handlers;
     * the plan observer relies on it because a plan request is only sent after a summary has
     * arrived.
     */
    HomeTopBean mHomeTopBean;
    BaseBinderAdapter mAdapter;
    /**
     * Shared row list: cleared by the summary observer, then filled first with plan rows and then
     * with device rows.
     */
    List<Object> mListData;

    /**
     * Returns a new fragment with an empty arguments bundle.
     */
    public static HomeNewFragment newInstance(String param1, String param2) {
        HomeNewFragment fragment = new HomeNewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragmentHomeNewBinding getViewBinding() {
        return FragmentHomeNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Starts INVISIBLE rather than GONE, because the summary observer treats GONE as "closed
        // by the user" and will not show tips again after that.
        binding.cslTips.setVisibility(View.INVISIBLE);

        // setListener reads this inherited field and mAdapter, so it depends on initData having
        // run first.
        mSwipeRefreshLayout = binding.srl;
        mListData = new ArrayList<>();
        mAdapter = new BaseBinderAdapter();
        // Each row class is mapped to its binder, so mListData may hold only these three classes.
        mAdapter.addItemBinder(HomePlanBean.Plans.class, new HomePlanBinder());
        mAdapter.addItemBinder(RecommendDeviceBean.class, new RecommendDeviceBinder());
        mAdapter.addItemBinder(HomeRlTitleBean.class, new HomeRlTitleBinder());
        // Lets the header show while the list is still empty, so the vision summary is visible
        // before any rows load.
        mAdapter.setHeaderWithEmptyEnable(true);
        mHeaderHomeBinding = HeaderHomeBinding.inflate(getLayoutInflater());
        mAdapter.setHeaderView(mHeaderHomeBinding.getRoot());
        binding.rl.setAdapter(mAdapter);


        // Title rows return 2 spans and every other row returns 1. With a two-span grid, a title
        // fills its own line while plans or devices sit two to a line.
        mAdapter.setGridSpanSizeLookup((GridLayoutManager gridLayoutManager, int viewType, int position) -> {
            String className = mAdapter.getItem(position).getClass().getName();
            Log.d(TAG, "initData: " + className + "  " + position);
            if (className.equals(HomeRlTitleBean.class.getName())) {
                return 2;
            } else {
                return 1;
            }
        });

        // Fixed labels and images for the header cards; the numbers and visibility are filled in
        // later by the summary and plan observers.
        mHeaderHomeBinding.vision.visionLeft.tvVisionType.setText("左眼");
        mHeaderHomeBinding.vision.visionRight.tvVisionType.setText("右眼");
        mHeaderHomeBinding.vision.trainToday.tvTrianName.setText("今日训练(分钟)");
        mHeaderHomeBinding.vision.trianMin.tvTrianName.setText("累计训练(分钟)");
        mHeaderHomeBinding.vision.trianDay.tvTrianName.setText("累计训练(天数)");
        mHeaderHomeBinding.menuPlan.tvMenuTitle.setText("训练计划");
        mHeaderHomeBinding.menuPlan.tvMenuContent.setText("测完视力\n马上获得专属训练计划");
        Glide.with(this).load(R.drawable.home_menu_plan).into(mHeaderHomeBinding.menuPlan.ivMenu);
        mHeaderHomeBinding.menuJilu.tvMenuTitle.setText("训练记录");
        mHeaderHomeBinding.menuJilu.tvMenuContent.setText("去查看训练记录");
        Glide.with(this).load(R.drawable.home_menu_jilu).into(mHeaderHomeBinding.menuJilu.ivMenu);
        mHeaderHomeBinding.menuJiluLand.tvTitle.setText("训练记录");
        mHeaderHomeBinding.menuJiluLand.tvContent.setText("去查看训练记录");
        Glide.with(this).load(R.drawable.home_menu_jilu_land).into(mHeaderHomeBinding.menuJiluLand.ivMenu);

        //get current child
        mViewModel.getCurrentChildLiveData().observe(this, resource -> {
            // With a child, its nickname becomes the title. With null data, the nickname stored in
            // SPUtils is used instead, masked with hidePhone only when isPhoneLegal accepts it as
            // a phone number.
            resource.handler(new OnCallback<ChildBean>() {
                @Override
                public void onSuccess(ChildBean data) {
                    mCurrentChild = data;
                    binding.title.cslTitle.setVisibility(View.VISIBLE);
                    if (mCurrentChild != null)
                        binding.title.tvTitle.setText(mCurrentChild.getNickName());
                    else {
                        String nickName = SPUtils.getInstance().getString("nickName");
                        String shownName = nickName;
                        if (PhoneFormatCheckUtils.isPhoneLegal(nickName))
                            shownName = PhoneFormatCheckUtils.hidePhone(nickName);
                        binding.title.tvTitle.setText(shownName);

                    }
                    // Next link in the chain: asks for the home summary for this child, or for an
                    // empty id.
                    mViewModel.getHomeTop(mCurrentChild != null ? mCurrentChild.getChildId() : "");
                }
            });
        });

        //get home top data
        mViewModel.getHomeTopLiveData().observe(this, (Resource<HomeTopBean> resource) -> {
            resource.handler(new OnCallback<HomeTopBean>() {
                @Override
                public void onSuccess(HomeTopBean data) {
                    mHomeTopBean = data;

                    mHeaderHomeBinding.vision.cslVision.setVisibility(View.VISIBLE);
                    // When hasVision is true, the left and right vision strings must parse as
                    // floats or parseFloat throws; without vision the arc is given 4. invalidate
                    // forces the custom arc to redraw with the new value.
                    mHeaderHomeBinding.vision.visionLeft.arcVision.setVision(mHomeTopBean.hasVision() ? Float.parseFloat(mHomeTopBean.getLeftVision()) : 4);
                    mHeaderHomeBinding.vision.visionLeft.arcVision.invalidate();
                    mHeaderHomeBinding.vision.visionRight.arcVision.setVision(mHomeTopBean.hasVision() ? Float.parseFloat(mHomeTopBean.getRightVision()) : 4);
                    mHeaderHomeBinding.vision.visionRight.arcVision.invalidate();
                    mHeaderHomeBinding.vision.visionLeft.tvVision.setText(mHomeTopBean.getLeftVision());
                    mHeaderHomeBinding.vision.visionRight.tvVision.setText(mHomeTopBean.getRightVision());
                    mHeaderHomeBinding.vision.trainToday.tvTrian.setText(mHomeTopBean.getTodayTrain());
                    mHeaderHomeBinding.vision.trianMin.tvTrian.setText(mHomeTopBean.getTotalTrain());
                    mHeaderHomeBinding.vision.trianDay.tvTrian.setText(mHomeTopBean.getTotalTrainComplete());

                    // Cleared before the plan request so a refresh rebuilds the rows instead of
                    // appending to the old ones.
                    mListData.clear();
                    mViewModel.getPlan(mCurrentChild != null ? mCurrentChild.getChildId() : "");
                    // GONE means the tips were closed, so they stay hidden across refreshes.
                    // Otherwise they toggle between VISIBLE and INVISIBLE, which keeps their
                    // space, depending on whether the summary has tip text.
                    if (binding.cslTips.getVisibility() != View.GONE) {

                        if (!TextUtils.isEmpty(mHomeTopBean.getTips())) {
                            binding.cslTips.setVisibility(View.VISIBLE);
                            binding.tvTips.setText(mHomeTopBean.getTips());
                        } else {
                            binding.cslTips.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
        });

        mViewModel.getPlanLiveData().observe(this, (Resource<HomePlanBean> resource) -> {
            resource.handler(new OnCallback<HomePlanBean>() {
                @Override
                public void onSuccess(HomePlanBean data) {
                    // No plan shows the two portrait cards (plan and record). Having a plan hides
                    // both and shows only the landscape record card.
                    mHeaderHomeBinding.menuPlan.cslMenu.setVisibility(mHomeTopBean.isHasPlan() ? View.GONE : View.VISIBLE);
                    mHeaderHomeBinding.menuJilu.cslMenu.setVisibility(mHomeTopBean.isHasPlan() ? View.GONE : View.VISIBLE);
                    mHeaderHomeBinding.menuJiluLand.cslMenu.setVisibility(mHomeTopBean.isHasPlan() ? View.VISIBLE : View.GONE);
                    // With a plan, a title row and the plan items go into the list. If the user
                    // has no bound device, recommendations are still requested and that observer
                    // calls setList. If a device is bound, the plan rows are shown now and the
                    // chain ends.
                    if (mHomeTopBean.isHasPlan()) {
                        mListData.add(new HomeRlTitleBean("训练内容", data.getDate(), false));
                        mListData.addAll(data.getPlans());
                        if (!mHomeTopBean.isUserHasBind()) {
                            mViewModel.getRecommendDevice(false);
                        } else {
                            mAdapter.setList(mListData);
                        }

                    } else {
                        // Without a plan the list holds only the recommendation section, added by
                        // the device observer.
                        mViewModel.getRecommendDevice(false);
                    }
                }
            });

        });

        mViewModel.getRecommendDeviceLiveData().observe(this, (Resource<List<RecommendDeviceBean>> resource) -> {
            resource.handler(new OnCallback<List<RecommendDeviceBean>>() {
                @Override
                public void onSuccess(List<RecommendDeviceBean> data) {
                    // Appended after any plan rows already in the list, then the whole list is
                    // handed to the adapter.
                    mListData.add(new HomeRlTitleBean("推荐产品", "", true));
                    mListData.addAll(data);
                    mAdapter.setList(mListData);
                }
            });

        });

        mViewModel.getChildListLiveData().observe(this, (Resource<List<ChildBean>> resource) -> {
            resource.handler(new OnCallback<List<ChildBean>>() {
                @Override
                public void onSuccess(List<ChildBean> data) {
                    // An empty child list only shows a toast. Otherwise a popup attached to the
                    // change-child icon lists the nicknames in the same order as data, so the
                    // picked position indexes data directly.
                    if (data.size() == 0) {
                        ToastUtils.showShort("未添加孩子，请先添加孩子");
                    } else {
                        List<String> nameList = new ArrayList<>();
                        for (ChildBean child : data) {
                            nameList.add(child.getNickName());
                        }
                        new XPopup.Builder(getContext())
                                .hasShadowBg(false)
                                .atView(binding.title.ivChangeChild)
                                .asAttachList(nameList.toArray(new String[nameList.size()]),
                                        null,
                                        (position, text) -> {


                                            // Asks the server to switch child; its success
                                            // observer then restarts the whole load chain.
                                            mViewModel.setCurrentChild(data.get(position).getChildId());

                                            PageBean pageBean = new PageBean();
                                            pageBean.childName = text;
                                            // Reports the switch, with the picked nickname, as a
                                            // named analytics event.
                                            EventUtils.reportEvent(getContext(), "change_child_event", pageBean);
                                        }, 0, R.layout.item_home_child)
                                .show();


                    }


                }
            });

        });

        mViewModel.getSetCurrentChildLiveData().observe(this, (Resource resource) -> {
            resource.handler(new OnCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // Re-reads the current child, which rebuilds the title, summary, plan and rows
                    // for the new selection.
                    mViewModel.getCurrentChild();
                }
            });

        });
        mViewModel.getCloseTipsLiveData().observe(this, (Resource resource) -> {
            resource.handler(new OnCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // Sets GONE rather than INVISIBLE so the summary observer stops showing tips
                    // on later refreshes.
                    binding.cslTips.setVisibility(View.GONE);

                }
            });

        });

    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {

            // Rows are identified by class name; only recommended-device rows react, opening their
            // product link in the web view.
            if (adapter.getItem(position).getClass().getName().equals(RecommendDeviceBean.class.getName())) {
                RecommendDeviceBean recommendDeviceBean = ((RecommendDeviceBean) (adapter.getItem(position)));
                WebviewActivity.skipTo(this, recommendDeviceBean.getProductLinkUrl());
            }

        });
        // The id must be registered before child clicks on it reach the listener below; it opens
        // the full recommendations screen.
        mAdapter.addChildClickViewIds(R.id.iv_more);
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            if (view.getId() == R.id.iv_more) {
                skipIntent(RecommendDeviceActivity.class);
            }

        });
        // The portrait and landscape record cards do the same thing: they open the record screen
        // for the current child, or with an empty id.
        mHeaderHomeBinding.menuJilu.cslMenu.setOnClickListener((v) -> {
            RecordActivity.skipTo(this, mCurrentChild != null ? mCurrentChild.getChildId() : "");
        });
        mHeaderHomeBinding.menuJiluLand.cslMenu.setOnClickListener((v) -> {
            RecordActivity.skipTo(this, mCurrentChild != null ? mCurrentChild.getChildId() : "");
        });
        // Does nothing until a summary has loaded or when its URL is empty. A value starting with
        // "http" is opened in the web view; any other text is shown as a toast.
        mHeaderHomeBinding.vision.cslVision.setOnClickListener((v) -> {
            if (mHomeTopBean != null) {
                if (!TextUtils.isEmpty(mHomeTopBean.getVisionUrl())) {
                    if (mHomeTopBean.getVisionUrl().startsWith("http"))
                        WebviewActivity.skipTo(this, mHomeTopBean.getVisionUrl());
                    else
                        ToastUtils.showShort(mHomeTopBean.getVisionUrl());
                }
            }

        });
        binding.title.ivChangeChild.setOnClickListener((v) -> {
            mViewModel.getChildList("");

        });
        binding.title.ivDeviceAdd.setOnClickListener((v) -> {
            skipIntent(ChooseDeviceBindActivity.class);

        });
        binding.cslTips.setOnClickListener((v) -> {


            // Type 1 opens device binding, while types 2 and 3 both switch the main activity's
            // pager to page index 2. Other values do nothing. The cast requires the host activity
            // to be MainActivity.
            switch (mHomeTopBean.getTipsType()) {
                case 1:
                    skipIntent(ChooseDeviceBindActivity.class);
                    break;
                case 2:
                    ((MainActivity) getActivity()).binding.vpMian.setCurrentItem(2);
                    break;
                case 3:
                    ((MainActivity) getActivity()).binding.vpMian.setCurrentItem(2);
                    break;
            }

        });
        // Closes the tips only on this screen, without a server call; GONE keeps them hidden until
        // initData runs again.
        binding.ivTipsClose.setOnClickListener((v) -> {
            binding.cslTips.setVisibility(View.GONE);


        });


    }

    /**
     * Pull-to-refresh restarts the chain from the current-child request, the same as the first
     * load.
     */
    @Override
    public void onRefresh() {
        mViewModel.getCurrentChild();

    }

    @Override
    protected void loadData() {
        mViewModel.getCurrentChild();

    }
}
