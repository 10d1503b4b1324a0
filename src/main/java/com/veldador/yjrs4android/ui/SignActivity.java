/*
 * Shows a child's training check-in screen: a month calendar marking signed days, a bar chart of
 * daily training counts, milestone badges for the cumulative sign count, and a sign button.
 * initData reads the child id from the launching bundle, observes two view-model streams and
 * styles the calendar and chart. The calendar's month callback requests statistics for the shown
 * year and month, and each result refreshes the painter, counters, badges, button and the list the
 * chart draws from. Signing disables the button and calls the view model; success re-requests
 * statistics, failure re-enables the button. mYear and mMonth hold the shown month and are shared
 * by fetching, isNowMonth and the chart's axis labels.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.bean.TrainStatisticsBean;
import com.veldador.yjrs4android.databinding.ActivitySignBinding;
import com.veldador.yjrs4android.utils.EventUtils;
import com.veldador.yjrs4android.utils.TicketPainter;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.necer.enumeration.CheckModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SignActivity extends BaseActivity<MainViewModel, ActivitySignBinding> {
    private static final String TAG = "SignActivity";

    /**
     * All-time sign count from the latest statistics; it drives the progress bar, the progress
     * text and which milestone badges are selected.
     */
    int mTotalDays;
    int mTodayOfMonth;
    boolean isSign;
    private TicketPainter mTicketPainter;
    List<String> mSignDays;
    List<TrainStatisticsBean.BarChartData> mChartDataList;
    /**
     * -1 means no month has been shown yet, so the first calendar callback always counts as a
     * change and triggers a fetch; isNowMonth is false until then.
     */
    int mYear = -1, mMonth = -1;
    /**
     * Day of month from the first calendar callback only, since it is set just while still -1; the
     * chart uses it 1-based, so day 15 maps to x value 14.
     */
    private int mDayClick = -1;
    /**
     * Real current year and month, captured once in initData and compared against the shown month
     * by isNowMonth.
     */
    private int mNowYear, mNowMonth;

    String mChildId;

    /**
     * initData reads the id back under the same "childId" key, so the two must match.
     */
    public static void skipTo(BaseFragment fragment, String childId) {
        Bundle bundle = new Bundle();
        bundle.putString("childId", childId);
        fragment.skipIntent(SignActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventUtils.reportEvent(this, "app_calendar_page");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        mNowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts January as 0; adding 1 stores March as 3, matching the month
        // numbers shown in the tab and record titles.
        mNowMonth = calendar.get(Calendar.MONTH) + 1;
        mTodayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        binding.titlebar.tvLayoutTitle.setText("训练打卡");
        Bundle bundle = getIntent().getExtras();
        mChildId = bundle.getString("childId");
        mSignDays = new ArrayList<>();
        mChartDataList = new ArrayList<>();
        mViewModel.getTrainStatisticsLiveData().observe(this, resource -> resource.handler(new OnCallback<TrainStatisticsBean>() {
            @Override
            public void onSuccess(TrainStatisticsBean data) {
                // Each result replaces the signed-day list and builds a fresh painter from it.
                mSignDays = data.getCanlenderData();
                ticketPainter(mSignDays);
                binding.tvCollectToday.setText(String.valueOf(data.getTodayTrain()));
                binding.tvCollectHour.setText(String.valueOf(data.getTotalTrain()));
                binding.tvCollectDay.setText(String.valueOf(data.getTotalSign()));
                mTotalDays = data.getAllSign();
                setSignDays();
                binding.progressBarSign.setProgress(mTotalDays);
                binding.tvSignProgress.setText("已累计打卡" + mTotalDays + "天");
                isSign = data.isHasSign();
                setSignButton(data.isCanSign());
                // The chart list is only replaced here, not drawn; setBarData reads it when the
                // day tab is selected.
                mChartDataList.clear();
                // For the current month only the first mTodayOfMonth entries are copied, so no
                // future days appear: on the 12th, entries 0 to 11 are kept. Other months take the
                // returned list as it is.
                if (isNowMonth()) {
                    for (int i = 0; i < mTodayOfMonth; i++) {
                        mChartDataList.add(data.getBarChartData().get(i));
                    }
                } else {
                    mChartDataList = data.getBarChartData();
                }
            }
        }));
        changTab(R.id.tab_month);
        binding.calendar.setCheckMode(CheckModel.MULTIPLE);
        final String[] days = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        binding.weekbar.days = days;

        // Paints with the empty list so the calendar has a painter before any statistics arrive.
        ticketPainter(mSignDays);

        //自定义可滑动的日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The scrollable range runs from day 1 of the month twelve months back to the last day of
        // the current month, thirteen months in all.
        Calendar ca = Calendar.getInstance();//获得当前时间
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));// 设置时间为当前月份最后一天
        String last = sdf.format(ca.getTime());
        Log.d(TAG, "ticketPainter: last" + last);
        ca = Calendar.getInstance();
        ca.add(Calendar.MONTH, -12);//月份减12
        ca.set(Calendar.DATE, 1);//设置时间为1号
        String first = sdf.format(ca.getTime());
        Log.d(TAG, "ticketPainter: start" + first);
        binding.calendar.setDateInterval(first, last);

        setChart();

        mViewModel.getSignTaskLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                // Re-fetches the shown month so the counters and marked days include the new sign.
                mViewModel.getTrainStatistics(mChildId, mYear, mMonth);
                isSign = true;
                // isSign is already true, so setSignButton shows the signed state and its argument
                // is ignored.
                setSignButton(false);
                PageBean bean = new PageBean();
                bean.isClock = 1;
                EventUtils.reportEvent(getContext(), "calendar_clock_in_event", bean);
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // The button was disabled for the request; it is offered again for a retry.
                binding.btSign.setEnabled(true);
                // Both failure paths report the same event as success, with isClock 0 instead of
                // 1.
                PageBean bean = new PageBean();
                bean.isClock = 0;
                EventUtils.reportEvent(getContext(), "calendar_clock_in_event", bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.btSign.setEnabled(true);
                PageBean bean = new PageBean();
                bean.isClock = 0;
                EventUtils.reportEvent(getContext(), "calendar_clock_in_event", bean);
            }
        }));
    }


    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(v -> finish());
        binding.tabMonth.cslTab.setOnClickListener(v -> changTab(v.getId()));
        binding.tabDay.cslTab.setOnClickListener(v -> changTab(v.getId()));
        binding.calendar.setOnCalendarMultipleChangedListener((baseCalendar, year, month, day, allDateList, currentDateList, dateChangeBehavior) -> {
            // Statistics are fetched only when the year or month changes. Moving to another day in
            // the same month fetches nothing.
            boolean change = mYear != year || mMonth != month;
            if (change) {
                mYear = year;
                mMonth = month;
                mViewModel.getTrainStatistics(mChildId, mYear, mMonth);
                binding.tvRecordTitle.setText("每日记录（" + month + "月）");
                binding.tabMonth.tvTabTitle.setText(month + "月");
            }
            // Only the first callback sets the day tab title; later day changes leave it and
            // mDayClick as they are.
            if (mDayClick == -1) {
                mDayClick = day;
                binding.tabDay.tvTabTitle.setText(mDayClick + "日");
            }
        });
        binding.calendar.setOnCalendarClickedListener((baseCalendar, localDate, index) ->
                EventUtils.reportEvent(this, "calendar_monthly_event"));

        binding.btSign.setOnClickListener(v -> {
            // Disabled before the request so repeated taps send nothing more; the sign callbacks
            // above decide the button's next state.
            binding.btSign.setEnabled(false);
            mViewModel.signTask(mChildId);
        });

        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.d("chart", "onValueSelected: " + e.toString());
                EventUtils.reportEvent(getContext(), "calendar_day_event");
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    @Override
    protected ActivitySignBinding getViewBinding() {
        return ActivitySignBinding.inflate(getLayoutInflater());
    }


    /**
     * Clicking the month tab while its indicator is already visible also jumps the calendar to
     * today. The two branches are exclusive and mirror each other's colors and visibilities.
     * Selecting the day tab rebuilds the chart from the current mChartDataList.
     */
    public void changTab(int viewId) {
        if (viewId == R.id.tab_month) {
            if (binding.tabMonth.ivTabSelect.getVisibility() == View.VISIBLE) {
                binding.calendar.toToday();
            }
            binding.tabMonth.tvTabTitle.setTextColor(getResources().getColor(R.color.color_323232));
            binding.tabMonth.ivTabSelect.setVisibility(View.VISIBLE);
            binding.weekbar.setVisibility(View.VISIBLE);
            binding.calendar.setVisibility(View.VISIBLE);
            binding.tabDay.tvTabTitle.setTextColor(getResources().getColor(R.color.color_818791));
            binding.tabDay.ivTabSelect.setVisibility(View.INVISIBLE);
            binding.chart.setVisibility(View.INVISIBLE);
            EventUtils.reportEvent(this, "calendar_tab_monthly_event");
        }
        if (viewId == R.id.tab_day) {
            binding.tabMonth.tvTabTitle.setTextColor(getResources().getColor(R.color.color_818791));
            binding.tabMonth.ivTabSelect.setVisibility(View.INVISIBLE);
            binding.weekbar.setVisibility(View.INVISIBLE);
            binding.calendar.setVisibility(View.INVISIBLE);
            binding.tabDay.tvTabTitle.setTextColor(getResources().getColor(R.color.color_323232));
            binding.tabDay.ivTabSelect.setVisibility(View.VISIBLE);
            binding.chart.setVisibility(View.VISIBLE);
            setBarData(mChartDataList);
            EventUtils.reportEvent(this, "calendar_tab_day_event");
        }
    }

    /**
     * 设置打卡按钮状态
     */
    public void setSignButton(boolean isFinish) {
        binding.btSign.setVisibility(View.VISIBLE);
        if (isSign) {
            binding.btSign.setEnabled(false);
            binding.btSign.setText("今日已打卡");
            binding.btSign.setBackground(getResources().getDrawable(R.drawable.shape_button_home_device_add2));
            binding.btSign.setTextColor(getResources().getColor(R.color.color_4495F9));
        } else {
            if (isFinish) {
                binding.btSign.setEnabled(true);
                binding.btSign.setText("打卡");
                binding.btSign.setBackground(getResources().getDrawable(R.drawable.shape_button_home_device_add));
                binding.btSign.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            } else {
                binding.btSign.setEnabled(false);
                binding.btSign.setText("今日任务未完成");
                binding.btSign.setBackground(getResources().getDrawable(R.drawable.shape_button_home_device_add2));
                binding.btSign.setTextColor(getResources().getColor(R.color.color_4495F9));
            }
        }
    }

    /**
     * 设置累计打卡天数
     */
    public void setSignDays() {
        // Seven badges at thresholds 7, 30, 60, 80, 100, 200 and 365 days, kept in the same order
        // in both view lists and the label array.
        List<TextView> listTextView = new ArrayList<>();
        listTextView.add(binding.sign7.tvSignDay);
        listTextView.add(binding.sign30.tvSignDay);
        listTextView.add(binding.sign60.tvSignDay);
        listTextView.add(binding.sign80.tvSignDay);
        listTextView.add(binding.sign100.tvSignDay);
        listTextView.add(binding.sign200.tvSignDay);
        listTextView.add(binding.sign365.tvSignDay);
        List<ImageView> listImageView = new ArrayList<>();
        listImageView.add(binding.sign7.ivSignResult);
        listImageView.add(binding.sign30.ivSignResult);
        listImageView.add(binding.sign60.ivSignResult);
        listImageView.add(binding.sign80.ivSignResult);
        listImageView.add(binding.sign100.ivSignResult);
        listImageView.add(binding.sign200.ivSignResult);
        listImageView.add(binding.sign365.ivSignResult);
        String[] days = {"7天", "30天", "60天", "80天", "100天", "200天", "365天"};
        for (int i = 0; i < listTextView.size(); i++) {
            listTextView.get(i).setText(days[i]);
        }
        boolean[] signResult = {false, false, false, false, false, false, false};
        // Each deeper level is reached only when the lower threshold is met, so badges are
        // selected from the left up to the highest threshold reached: 85 days selects the first
        // four, 6 days selects none.
        if (mTotalDays >= 7) {
            // 7
            signResult = new boolean[]{true, false, false, false, false, false, false};
            if (mTotalDays >= 30) {
                // 30
                signResult = new boolean[]{true, true, false, false, false, false, false};
                if (mTotalDays >= 60) {
                    // 60
                    signResult = new boolean[]{true, true, true, false, false, false, false};
                    if (mTotalDays >= 80) {
                        // 80
                        signResult = new boolean[]{true, true, true, true, false, false, false};
                        if (mTotalDays >= 100) {
                            // 100
                            signResult = new boolean[]{true, true, true, true, true, false, false};
                            if (mTotalDays >= 200) {
                                // 200
                                signResult = new boolean[]{true, true, true, true, true, true, false};
                                if (mTotalDays >= 365) {
                                    // 365
                                    signResult = new boolean[]{true, true, true, true, true, true, true};
                                }
                            }
                        }
                    }
                }
            }
        }
        for (int i = 0; i < listImageView.size(); i++) {
            listImageView.get(i).setSelected(signResult[i]);
        }
    }

    public void ticketPainter(List<String> days) {
        // A new painter is built on each call, so the calendar always draws from the list just
        // passed in.
        mTicketPainter = new TicketPainter(this, binding.calendar);
        mTicketPainter.setSelectDays(days);
        binding.calendar.setCalendarPainter(mTicketPainter);
    }

    /**
     * Map keys are list indices 0 to n-1, so x value i stands for day i+1; LinkedHashMap keeps
     * them ascending for the entry list.
     */
    public void setBarData(List<TrainStatisticsBean.BarChartData> dataList) {
        Map<Integer, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < dataList.size(); i++) {
            map.put(i, dataList.get(i).getTrain());
        }
        List<BarEntry> entryList = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            entryList.add(new BarEntry(entry.getKey(), entry.getValue()));
        }

        // When the chart already holds a data set, only its values are swapped and the chart is
        // notified, keeping the styling applied when it was first built.
        if (binding.chart.getData() != null && binding.chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) binding.chart.getData().getDataSetByIndex(0);
            set1.setValues(entryList);

            binding.chart.getData().notifyDataChanged();
            binding.chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(entryList, "Data Set");
            set1.setColor(getResources().getColor(R.color.color_4495F9));
            set1.setDrawValues(true);
            set1.setValueTextSize(11);
            set1.setValueTextColor(getResources().getColor(R.color.color_323232));
            //设置Bar上方文字
            set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.valueOf((int) value));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.5f);
            binding.chart.setData(data);
            binding.chart.setFitBars(true);
        }
        binding.chart.invalidate();

        // At most nine x units are visible at once, so a full month is dragged through rather than
        // squeezed in.
        binding.chart.setVisibleXRange(0, 9);
        // 仅当所选日期在数据中时才居中显示
        if (map.size() != 0 && map.containsKey(mDayClick - 1)) {
            binding.chart.centerViewToAnimated(mDayClick - 1, map.get(mDayClick - 1), YAxis.AxisDependency.LEFT, 1000);
        }
    }

    /**
     * Styles the chart once from initData: no description, legend, grid or y axes, y starting at
     * 0, dragging allowed but no scaling or double-tap zoom.
     */
    public void setChart() {
        binding.chart.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
        binding.chart.setNoDataText("暂无数据");
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setDrawGridBackground(false);//设置绘制网格
        binding.chart.setGridBackgroundColor(R.color.color_f9f9f9);//设置网格颜色
        binding.chart.setDrawBarShadow(false);
        binding.chart.setDoubleTapToZoomEnabled(false);
        binding.chart.setTouchEnabled(true);
        binding.chart.setDragEnabled(true);
        binding.chart.setScaleEnabled(false);
        binding.chart.getAxisLeft().setAxisMinimum(0);//y轴的起点为0
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getAxisLeft().setEnabled(false);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);//x轴上得那个根网格线
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(9);
        // Turns x value v into day v+1 and labels it month/day using the shown month at draw time,
        // so mMonth 5 and value 3 give "5/4". In the current month, days after today get an empty
        // label.
        xAxis.setValueFormatter((value, axis) -> {
            int i = (int) value + 1;
            if (isNowMonth()) {
                if (i > mTodayOfMonth) {
                    return "";
                } else {
                    return mMonth + "/" + i;
                }
            } else {
                return mMonth + "/" + i;
            }
        });
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_818791));

        binding.chart.getLegend().setEnabled(false);

        binding.chart.animateX(1500);
    }

    /**
     * False while mYear and mMonth are still -1, before the calendar has reported a month.
     */
    public boolean isNowMonth() {
        return (mNowYear == mYear && mNowMonth == mMonth);
    }
}
