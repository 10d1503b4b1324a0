/*
 * Drives the home screen: it greets the user, shows the chosen child's training week, today's
 * tasks, device cards and a vision chart, and lets the user switch child, open a day, a device or
 * the sign page. Loading is a chain of view-model requests whose observers trigger each other:
 * loadData asks for the child list, the child result asks for the plan and vision of the current
 * child, and the plan result asks for the device list. The device result then builds the task
 * list, the completion banner and the sign card. The observers share state through mCurrentChild,
 * mTrainPlanBeans, mDeviceBeans and mTaskBeans. Swipe refresh, the "refreshDevice" event and the
 * two activity results all restart the chain from loadData.
 */
package com.veldador.yjrs4android.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.ItemHomeDeviceBinder;
import com.veldador.yjrs4android.adapter.ItemHomeTaskBinder;
import com.veldador.yjrs4android.adapter.ItemHomeWeekBinder;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.base.Resource;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.ChildBean;
import com.veldador.yjrs4android.bean.DeviceBean;
import com.veldador.yjrs4android.bean.EventPersonInfo;
import com.veldador.yjrs4android.bean.JumpBean;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.bean.TrainPlanBean;
import com.veldador.yjrs4android.bean.VisionBean;
import com.veldador.yjrs4android.databinding.EmptyTrainPlanBinding;
import com.veldador.yjrs4android.databinding.FragmentHomeBinding;
import com.veldador.yjrs4android.ui.devcie.DeviceAddActivity;
import com.veldador.yjrs4android.utils.EventUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as its own SwipeRefreshLayout listener, so a pull-to-refresh re-runs the whole child,
 * plan, device chain through onRefresh.
 */
public class HomeFragment extends BaseFragment<MainViewModel, FragmentHomeBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "HomeFragment";

    /**
     * Horizontal row with one cell per TrainPlanBean; its items carry the select flag that marks
     * the shown day.
     */
    BaseBinderAdapter mDayAdapter;
    /**
     * Replaced by each plan result, and read by the device observer, so the device result always
     * pairs with the last plan list delivered.
     */
    List<TrainPlanBean> mTrainPlanBeans;
    /**
     * Renders a mixed list: TrainPlanBean.Tasks and DeviceBean items, each dispatched by class to
     * its own binder.
     */
    BaseBinderAdapter mTaskAdapter;
    /**
     * Holds the shown day's tasks followed by the devices, or by one placeholder DeviceBean when
     * there are none.
     */
    List<Object> mTaskBeans;
    /**
     * Replaced by each device result and reused by day clicks, which append it after the tapped
     * day's tasks.
     */
    List<DeviceBean> mDeviceBeans;
    private EmptyTrainPlanBinding mEmptyTrainPlanBinding;
    /**
     * Nicknames in the order of the last non-empty child list, used as the popup entries of the
     * child switcher.
     */
    String[] mChilds;
    /**
     * key 为子名，value为id
     */
    Map<String, String> mChildsMap;
    /**
     * 孩子列表，顺序与 mChilds 相同
     */
    List<ChildBean> mChildBeans;
    /**
     * 当前孩子
     */
    ChildBean mCurrentChild;
    /**
     * Set from the plan flagged as today in the device observer and read there to choose the
     * banner.
     */
    boolean isAllCompleted;
    /**
     * True only after a non-empty child list; the task banner is hidden while false.
     */
    boolean hasChild;
    /**
     * Controls the sign card's visibility.
     */
    boolean canSign;
    /**
     * True when today's plan has a non-zero task count; decides between the "not completed" text
     * and the tips text.
     */
    boolean hasTrainPlan;
    /**
     * Shown as the banner text when today has no tasks and is not fully finished.
     */
    String tips;
    /**
     * Both request codes are matched in onActivityResult, and a RESULT_OK for either refreshes the
     * screen.
     */
    public static final int REQUEST_DEVICE_DETAIL = 1;
    public static final int REQUEST_ADD_CHILD = 2;

    @Override
    protected FragmentHomeBinding getViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The greeting half comes from getGreetings, so it reflects morning or afternoon at the
        // moment the view is built.
        binding.tvHomeUsername.setText(String.format("%s,%s", getGreetings(),
                getUserInfo("nickName")));
        // The event's payload is ignored; the nickname is read again through getUserInfo whenever
        // an EventPersonInfo is posted.
        LiveEventBus.get(EventPersonInfo.class).observe(this, new Observer<EventPersonInfo>() {
            @Override
            public void onChanged(EventPersonInfo eventPersonInfo) {
                binding.tvHomeUsername.setText(String.format("%s,%s", getGreetings(),
                        getUserInfo("nickName")));
            }
        });

        // Shows today's day of the month, for example "7" on the seventh.
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DATE);
        binding.tvHomeToday.setText(String.valueOf(day));
        // setListener attaches this fragment as refresh listener through this field.
        mSwipeRefreshLayout = binding.srlHome;
        //空数据占位图
        mEmptyTrainPlanBinding = EmptyTrainPlanBinding.inflate(getLayoutInflater());

        // Week row: horizontal layout, TrainPlanBean cells, and the empty layout when the list is
        // empty.
        mDayAdapter = new BaseBinderAdapter();
        mDayAdapter.addItemBinder(TrainPlanBean.class, new ItemHomeWeekBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rlHomeDay.setLayoutManager(linearLayoutManager);
        binding.rlHomeDay.setAdapter(mDayAdapter);
        mTrainPlanBeans = new ArrayList<>();
        mDayAdapter.setEmptyView(R.layout.empty_train_plan);


        // The task list is vertical; chained addItemBinder calls register both item classes on one
        // adapter.
        mTaskAdapter = new BaseBinderAdapter();
        mTaskAdapter
                .addItemBinder(TrainPlanBean.Tasks.class, new ItemHomeTaskBinder())
                .addItemBinder(DeviceBean.class, new ItemHomeDeviceBinder());
        binding.rlHome.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlHome.setAdapter(mTaskAdapter);
        mTaskBeans = new ArrayList<>();
        mDeviceBeans = new ArrayList<>();

        // Axes are configured before any data arrives, so each later setData only supplies points
        // and x labels.
        initChart();
        // First link of the chain: the child list decides the current child and starts the plan
        // and vision requests.
        mViewModel.getChildListLiveData().observe(this, new Observer<Resource<List<ChildBean>>>() {
            @Override
            public void onChanged(Resource<List<ChildBean>> listResource) {
                listResource.handler(new OnCallback<List<ChildBean>>() {
                    @Override
                    public void onSuccess(List<ChildBean> data) {
                        // With no child the vision block shows its empty state, the switcher and
                        // sign icon are hidden, and the plans are cleared so the device observer
                        // finds no task for today. No plan request is made, so devices are fetched
                        // here directly with a null child id.
                        if (data.size() == 0) {
                            showVision(false);
                            mCurrentChild = null;
                            binding.cslChildChange.setVisibility(View.INVISIBLE);
                            binding.ivHomeToday.setVisibility(View.INVISIBLE);
                            hasChild = false;
                            if (mTrainPlanBeans != null) mTrainPlanBeans.clear();
                            mViewModel.getDeviceList(null);
                        } else {
                            hasChild = true;
                            binding.cslChildChange.setVisibility(View.VISIBLE);
                            binding.ivHomeToday.setVisibility(View.VISIBLE);
                            // The previous selection is kept if a child with the same id is still
                            // in the list; otherwise the first child becomes current. The null
                            // check runs first, so containsCurrentChild never sees a null
                            // mCurrentChild.
                            if (mCurrentChild == null || !containsCurrentChild(data)) {
                                binding.tvChildName.setText(data.get(0).getNickName());
                                mViewModel.getTrainPlan(data.get(0).getChildId());
                                mCurrentChild = data.get(0);
                                mViewModel.getVision(mCurrentChild.getChildId());
                            } else {
                                mViewModel.getTrainPlan(mCurrentChild.getChildId());
                                mViewModel.getVision(mCurrentChild.getChildId());
                            }
                            // Keyed by nickname, so two children with the same nickname collapse
                            // to one entry. The popup picks by position in mChildBeans instead.
                            mChildBeans = data;
                            mChildsMap = new HashMap<>();
                            List<String> nickNames = new ArrayList<>();
                            for (ChildBean childBean : data) {
                                nickNames.add(childBean.getNickName());
                                mChildsMap.put(childBean.getNickName(), childBean.getChildId());
                            }
                            // mChilds and mChildBeans are filled from the same list in the same
                            // order, so a popup position indexes both.
                            mChilds = nickNames.toArray(new String[nickNames.size()]);

                        }
                    }
                });
            }
        });

        // Any non-empty vision list shows the chart, even when every value is zero; an empty or
        // null list shows the placeholder.
        mViewModel.getVisionBeanLiveData().observe(this,
                new Observer<Resource<List<VisionBean>>>() {
                    @Override
                    public void onChanged(Resource<List<VisionBean>> listResource) {
                        listResource.handler(new OnCallback<List<VisionBean>>() {
                            @Override
                            public void onSuccess(List<VisionBean> data) {
                                if (data != null && data.size() > 0) {
                                    showVision(true);
                                    setData(data);

                                } else {
                                    showVision(false);
                                }
                            }
                        });
                    }
                });

        // Second link: each plan result replaces the plan list and starts the device request.
        mViewModel.getTrainPlanBeanLiveData().observe(this,
                new Observer<Resource<List<TrainPlanBean>>>() {
                    @Override
                    public void onChanged(Resource<List<TrainPlanBean>> listResource) {
                        listResource.handler(new OnCallback<List<TrainPlanBean>>() {
                            @Override
                            public void onSuccess(List<TrainPlanBean> data) {
                                // The old list object is emptied before the reference is replaced
                                // by the delivered list.
                                mTrainPlanBeans.clear();
                                mTrainPlanBeans = data;
                                // When the first plan's tips contain "绑定", devices are fetched
                                // with a null child id instead of the current child's id. No plan,
                                // or a first plan without tips, takes the current child's id.
                                if (!mTrainPlanBeans.isEmpty() && mTrainPlanBeans.get(0).getTips() != null
                                        && mTrainPlanBeans.get(0).getTips().contains("绑定")) {
                                    mViewModel.getDeviceList(null);
                                } else {
                                    mViewModel.getDeviceList(mCurrentChild.getChildId());
                                }
                            }
                        });
                    }
                });

        // Last link: rebuilds the task list from today's plan plus the devices, then updates the
        // week row, banner and sign card.
        mViewModel.getDeviceListLiveData().observe(this,
                new Observer<Resource<List<DeviceBean>>>() {
                    @Override
                    public void onChanged(Resource<List<DeviceBean>> listResource) {
                        listResource.handler(new OnCallback<List<DeviceBean>>() {
                            @Override
                            public void onSuccess(List<DeviceBean> data) {
                                mDeviceBeans.clear();
                                mDeviceBeans = data;
                                Log.d(TAG, "onSuccess: --" + mDeviceBeans.size());
                                mTaskBeans.clear();
                                // Flags are only assigned for the plan marked today. If no plan is
                                // today, isAllCompleted, canSign, hasTrainPlan and tips stay cleared.
                                isAllCompleted = false;
                                canSign = false;
                                hasTrainPlan = false;
                                tips = null;
                                // When more than one plan is flagged today, the last one's tasks
                                // are all added but its flags overwrite the earlier ones. Only the
                                // today plan gets select set to true; other plans keep their
                                // current flag.
                                for (TrainPlanBean trainPlanBean : mTrainPlanBeans) {
                                    if (trainPlanBean.isToday()) {
                                        trainPlanBean.setSelect(true);
                                        mTaskBeans.addAll(trainPlanBean.getTasks());
                                        isAllCompleted = trainPlanBean.isAllFinish();
                                        canSign = trainPlanBean.isCanSign();
                                        hasTrainPlan = trainPlanBean.getTaskNum() != 0;
                                        tips = trainPlanBean.getTips();
                                    }
                                }
                                // The child click handler treats a bean whose isEmpty() is true as
                                // the add-device entry, so this placeholder keeps that entry on
                                // screen.
                                if (mDeviceBeans.size() == 0) {
                                    mTaskBeans.add(new DeviceBean());
                                } else {
                                    mTaskBeans.addAll(mDeviceBeans);
                                }

                                mDayAdapter.setList(mTrainPlanBeans);
                                mTaskAdapter.setList(mTaskBeans);

                                // Example: not all finished and taskNum 0 gives hasTrainPlan
                                // false, so the banner shows tips in the incomplete orange style;
                                // taskNum 3 shows "今日训练未完成" instead.
                                if (hasChild) {
                                    binding.cslTaskResult.setVisibility(View.VISIBLE);
                                    if (isAllCompleted) {
                                        Glide.with(getContext()).
                                                load(R.drawable.icons_wancheng).into(binding.ivHomeTaskResult);
                                        binding.cslTaskResult.setBackgroundResource(R.drawable.shape_home_task_complete);
                                        binding.tvHomeTaskResult.setText("今日训练已完成");
                                        binding.tvHomeTaskResult.setTextColor(getResources().getColor(R.color.color_4495F9));
                                    } else {
                                        if (hasTrainPlan) {
                                            binding.tvHomeTaskResult.setText("今日训练未完成");
                                        } else {
                                            binding.tvHomeTaskResult.setText(tips);
                                        }
                                        Glide.with(getContext()).
                                                load(R.drawable.icons_weiwancheng).into(binding.ivHomeTaskResult);
                                        binding.cslTaskResult.setBackgroundResource(R.drawable.shape_home_task_incomplete);
                                        binding.tvHomeTaskResult.setTextColor(getResources().getColor(R.color.color_F77937));
                                    }
                                } else {
                                    binding.cslTaskResult.setVisibility(View.GONE);
                                }
                                // The sign card follows canSign even when there is no child, where
                                // canSign stays false because no plan is today.
                                binding.cslSign.setVisibility(canSign ? View.VISIBLE : View.GONE);

                            }
                        });
                    }
                });


        // Any post to "refreshDevice" restarts the whole chain, not just the device list.
        LiveEventBus.get("refreshDevice").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                onRefresh();
            }
        });

    }


    /**
     * Matches by child id with equals; needs mCurrentChild non-null and non-null ids in data. An
     * empty list returns false, so the caller falls back to the first child.
     */
    public boolean containsCurrentChild(List<ChildBean> data) {
        for (ChildBean childBean : data) {
            if (childBean.getChildId().equals(mCurrentChild.getChildId())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns true as soon as one record has a positive left or right value, for example [0, 0]
     * then [0, 4.8] gives true; an empty list or all zeros gives false.
     */
    public boolean hasVision(List<VisionBean> data) {
        boolean hasVison = false;
        for (VisionBean visionBean : data) {
            if (visionBean.getLeftVision() > 0 || visionBean.getRightVision() > 0) {
                hasVison = true;
                break;
            }
        }
        return hasVison;
    }


    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Only JumpBean with CODE_SIGN is handled: it opens the sign page for the current child,
        // or asks to add a child first; other codes are ignored.
        LiveEventBus.get(JumpBean.class).observe(this, new Observer<JumpBean>() {
            @Override
            public void onChanged(JumpBean jumpBean) {
                if (jumpBean.getCode() == SystemConst.CODE_SIGN) {
                    if (mCurrentChild != null) {
                        SignActivity.skipTo(HomeFragment.this, mCurrentChild.getChildId());
                        EventUtils.reportEvent(getContext(), "calendar_event");
                    } else {
                        ToastUtils.showShort("请先添加孩子");
                    }
                }
            }
        });
        // Same action as the sign jump event, reported as "calendar_event".
        binding.ivHomeToday.setOnClickListener(view -> {
            if (mCurrentChild != null) {
                SignActivity.skipTo(HomeFragment.this, mCurrentChild.getChildId());
                EventUtils.reportEvent(getContext(), "calendar_event");
            } else {
                ToastUtils.showShort("请先添加孩子");
            }
        });
        // Same sign page, but reported as "clock_in_event".
        binding.cslSign.setOnClickListener(view -> {
            if (mCurrentChild != null) {
                SignActivity.skipTo(HomeFragment.this, mCurrentChild.getChildId());
                EventUtils.reportEvent(getContext(), "clock_in_event");
            } else {
                ToastUtils.showShort("请先添加孩子");
            }
        });
        binding.cslChildChange.setOnClickListener(view -> {

            // mChilds and mChildBeans are only filled once a non-empty child list arrives. The
            // switcher is made visible only in that case.
            new XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .atView(view) // 依附于所点击的View
                    .asAttachList(mChilds, null,
                            (position, text) -> {
                                // text is the nickname at the picked position.
                                binding.tvChildName.setText(text);
                                // The selection is the child at the picked position, so two
                                // children with the same nickname stay apart.
                                mCurrentChild = mChildBeans.get(position);
                                // Reloads vision and plan for the new child; the plan result then
                                // fetches its devices, which rebuilds the task list and banner.
                                mViewModel.getVision(mCurrentChild.getChildId());
                                mViewModel.getTrainPlan(mCurrentChild.getChildId());
                                PageBean pageBean = new PageBean();
                                pageBean.childName = text;
                                EventUtils.reportEvent(getContext(), "change_child_event", pageBean);
                            }, 0, R.layout.item_home_child)
                    .show();

        });

        // Only a tap on an unselected day changes selection and tasks; the "day_train_event"
        // report is sent on every tap. The cast needs the adapter's data list to be an ArrayList.
        mDayAdapter.setOnItemClickListener((adapter, view, position) -> {
            TrainPlanBean trainPlanBean = (TrainPlanBean) adapter.getItem(position);
            ArrayList<TrainPlanBean> data = (ArrayList<TrainPlanBean>) adapter.getData();
            if (!trainPlanBean.isSelect()) {
                for (TrainPlanBean planBean : data) {
                    planBean.setSelect(false);
                }
                data.get(position).setSelect(true);
                mDayAdapter.notifyDataSetChanged();
                mTaskBeans.clear();
                // Tasks of the tapped day followed by devices, built the same way as in the device
                // observer; the banner and flags are not recomputed and still describe today.
                mTaskBeans.addAll(trainPlanBean.getTasks());
                if (mDeviceBeans.size() == 0) {
                    mTaskBeans.add(new DeviceBean());
                } else {
                    mTaskBeans.addAll(mDeviceBeans);
                }
                Log.d(TAG, "setListener: " + mTaskBeans.size());
                mTaskAdapter.setList(mTaskBeans);
            }
            PageBean pageBean = new PageBean();
            // trainId is 0 for "周一" through 6 for "周日", and -1 for any other label.
            pageBean.trainId =  getDayOfWeek(trainPlanBean.getDayOfWeek());
            EventUtils.reportEvent(getContext(), "day_train_event", pageBean);
        });


        // Only the add-user button is registered, so it is the only child view that reaches the
        // child click listener.
        mTaskAdapter.addChildClickViewIds(
                R.id.bt_item_device_add_user
        );

        // Placeholder bean opens device adding. A device with no bound child opens child choosing
        // for a result when it reports other children, otherwise the new-child form with an empty
        // string. A device that already has a child does nothing.
        mTaskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.bt_item_device_add_user) {
                DeviceBean device = (DeviceBean) adapter.getItem(position);
                if (device.isEmpty()) {
                    skipIntent(DeviceAddActivity.class);
                    EventUtils.reportEvent(getContext(), "home_add_device_event");
                } else if (!device.isHasChild()) {
                    if (device.isHasOtherChild()) {
                        ChildActivity.skipToForResult(this, ChildActivity.CHOOSE, device.getDeviceId(), REQUEST_ADD_CHILD);
                    } else {
                        InputChildInfoActivity.skipTo(this, device.getDeviceId(), "");
                    }
                }
            }
        });
        // Only clicks whose view id is csl_home_devcie act, and only for a real device; the detail
        // page is opened for a result so a RESULT_OK refreshes the list.
        mTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.csl_home_devcie) {
                DeviceBean device = (DeviceBean) adapter.getItem(position);
                if (!device.isEmpty()) {
                    DeviceDetailActivity.skipToForResult(this, device.getDeviceId(), device.getDeviceName(), REQUEST_DEVICE_DETAIL);
                }
            }
        });

    }

    @Override
    protected void loadData() {
        // Entry point of the load chain, called on refresh too; the child list is requested with
        // an empty string.
        mViewModel.getChildList("");
        EventUtils.reportEvent(getContext(), "app_index_page");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results refresh by re-running the full chain rather than updating one part.
        if (requestCode == REQUEST_DEVICE_DETAIL && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
        if (requestCode == REQUEST_ADD_CHILD && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    /**
     * Dragging is on and scaling off, so with the visible x range capped in setData, older or
     * newer points are reached by panning.
     */
    public void initChart() {
        binding.visionChart.getDescription().setEnabled(false);


        binding.visionChart.setDrawGridBackground(false);
        binding.visionChart.setDoubleTapToZoomEnabled(false);
        binding.visionChart.setTouchEnabled(true);
        binding.visionChart.setDragEnabled(true);
        binding.visionChart.setScaleEnabled(false);
        binding.visionChart.getLegend().setEnabled(false);
        // x轴
        XAxis xAxis = binding.visionChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // x轴在底部显示
        xAxis.setDrawGridLines(false); // 网格线
        xAxis.setGranularity(1f); // 间隔尺寸
        xAxis.setTextColor(getResources().getColor(R.color.color_BF333333)); // 字体颜色
        xAxis.setTextSize(10);  // 字体大小
        xAxis.enableAxisLineDashedLine(10, 10, 0); //设置虚线表示x轴

        YAxis rightAxis =  binding.visionChart.getAxisRight();
        rightAxis.setEnabled(false);
        // 左侧y轴
        YAxis leftAxis = binding.visionChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false); // 不显示y轴
        // Fixed y range: 7 labels forced from 4.0 to 5.2 step (5.2 - 4.0) / 6 = 0.2, giving 4.0,
        // 4.2, … 5.2, which matches the 0.2 granularity. Values outside this range fall off the
        // chart.
        leftAxis.setAxisMinimum(4.0f);
        leftAxis.enableGridDashedLine(10, 10, 0);//设置虚线的y轴
        leftAxis.setAxisMaximum(5.2f);
        leftAxis.setLabelCount(7, true);//显示值的数量
        leftAxis.setGranularity(0.2f);//间隔值
        leftAxis.setTextColor(getResources().getColor(R.color.color_BF333333)); // 字体颜色
        leftAxis.setTextSize(9);  // 字体大小
    }


    /**
     * Each record becomes point x = its index for both eyes, and dates keeps the same order so the
     * formatter can turn an x value back into its date.
     */
    public void setData(List<VisionBean> beans) {
        binding.visionChart.resetTracking();
        // x轴日期
        List<String> dates = new ArrayList<>();
        ArrayList<ILineDataSet> sets = new ArrayList<>();

        // 左右眼数据
        ArrayList<Entry> leftEyes = new ArrayList<Entry>();
        ArrayList<Entry> rightEyes = new ArrayList<Entry>();

        for (int i = 0; i < beans.size(); i++) {
            dates.add((beans.get(i).getDate()));
            leftEyes.add(new Entry(i, beans.get(i).getLeftVision()));
            rightEyes.add(new Entry(i, beans.get(i).getRightVision()));
        }

        LineDataSet lineDataSet = null;


        // Left eye in blue, right eye in green, both with values hidden; the order left then right
        // decides which line is drawn on top.
        lineDataSet = new LineDataSet(leftEyes, "左眼");
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setColor(Color.rgb(69,164,254));//颜色
        lineDataSet.setCircleColor(Color.rgb(69, 164, 254));
        lineDataSet.setDrawValues(false);  //去除数据label
        sets.add(lineDataSet);

        lineDataSet = new LineDataSet(rightEyes, "右眼");
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setColor(Color.rgb(93,193,140));//颜色
        lineDataSet.setCircleColor(Color.rgb(93,193,140));
        lineDataSet.setDrawValues(false); //去除label
        sets.add(lineDataSet);

        XAxis xAxis = binding.visionChart.getXAxis();
        // The axis runs one unit past the last index; with 3 records it spans 0 to 3, and x = 3
        // gets an empty label.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(dates.size());

        xAxis.setValueFormatter((value, axis) -> {
            Log.d(TAG, "setData: " + value);
            int index = (int) value;
            Log.d(TAG, "setData: day " + index);
            // Any x outside the date indexes, such as the extra end tick or a negative one, is
            // labelled with an empty string.
            if (index < 0 || index >= dates.size()) {
                Log.d(TAG, "setData: " + beans);
                return "";
            } else {
                return dates.get(index);
            }
        });

        LineData data = new LineData(sets);
        binding.visionChart.setData(data);

        binding.visionChart.invalidate();
        // Called after setData so the chart has data to size against; it shows a window of at most
        // 4 x units.
        binding.visionChart.setVisibleXRange(0, 4f);

    }

    /**
     * The chart becomes INVISIBLE rather than GONE, so it keeps its space while the empty image
     * and text show in the opposite state.
     */
    public void showVision(boolean show) {
        binding.ivLeftVision.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvLeftVision.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.ivRightVision.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvRightVision.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.visionChart.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        binding.ivVisionEmpty.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.tvVisionEmpty.setVisibility(show ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public String getGreetings() {
        // AM covers midnight to noon; any afternoon or evening hour returns the afternoon string.
        Calendar cal = Calendar.getInstance();
        if (cal.get(Calendar.AM_PM) == Calendar.AM) { // 0表示上午，1表示下午
            return getString(R.string.good_morning);
        } else {
            return getString(R.string.good_afternoon);
        }
    }


    /**
     * 将周日期转为星期几
     */
    public int getDayOfWeek(String weekDay) {
        // Monday-first index 0 to 6 matching the week labels; an unknown label gives -1, and a
        // null label throws NullPointerException at the switch.
        int result = 0;
        switch (weekDay) {
            case "周一":
                result = 0;
                break;
            case "周二":
                result = 1;
                break;
            case "周三":
                result = 2;
                break;
            case "周四":
                result = 3;
                break;
            case "周五":
                result = 4;
                break;
            case "周六":
                result = 5;
                break;
            case "周日":
                result = 6;
                break;
            default:
                result = -1;
        }
        return result;
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
