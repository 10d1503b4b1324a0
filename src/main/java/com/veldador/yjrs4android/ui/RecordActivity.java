/*
 * Shows a child's training record screen: totals and milestone badges, a weekly bar chart and a
 * month calendar marking recorded days. The child id comes from the launching bundle, and each
 * request made through the view model answers through one of three LiveData observers that
 * initData registers. The home-top observer fills the totals and milestone badges, the week
 * observer feeds setBarData, and the month observer refills mSignDays and repaints the calendar.
 * Paging either calendar fires a listener from setListener that computes the page's date range,
 * requests its records and shows the range as text.
 */
package com.veldador.yjrs4android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.bean.HomeTopBean;
import com.veldador.yjrs4android.bean.RecordBean;
import com.veldador.yjrs4android.databinding.ActivityRecordBinding;
import com.veldador.yjrs4android.utils.TicketPainter;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.necer.enumeration.CheckModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class RecordActivity extends BaseActivity<MainViewModel, ActivityRecordBinding> {
    private static final String TAG = "RecordActivity";
    /**
     * Dates taken from the latest month response; the same list is cleared and refilled on each
     * response, then handed to a new painter.
     */
    List<String> mSignDays;
    /**
     * Completed-day count parsed from the home-top response; setSignDays reads it to decide which
     * milestones are reached.
     */
    int mTotalDays;
    private String mChildId;
    private TicketPainter mTicketPainter;

    /**
     * Packs the child id under the "childId" key, which initData reads back, so both places must
     * use the same key.
     */
    public static void skipTo(BaseFragment fragment, String childId) {
        Bundle bundle = new Bundle();
        bundle.putString("childId", childId);

        fragment.skipIntent(RecordActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Needs extras carrying "childId"; this activity is meant to be opened through skipTo,
        // which supplies them.
        mChildId = extras.getString("childId");

        Log.d(TAG, "initData: ");
        binding.titlebar.tvLayoutTitle.setText("训练记录");
        binding.tabWeek.tvTabTitle.setText("周");
        binding.tabMonth.tvTabTitle.setText("月");
        mSignDays = new ArrayList<>();

        // Observers are registered before any request is made, so the first response cannot arrive
        // with nobody listening.
        mViewModel.getHomeTopLiveData().observe(this, resource -> resource.handler(new OnCallback<HomeTopBean>() {
            @Override
            public void onSuccess(HomeTopBean data) {
                binding.tvCollectToday.setText(data.getTodayTrain());
                binding.tvCollectHour.setText(data.getTotalTrain());
                binding.tvCollectDay.setText(data.getTotalTrainComplete());
                // The text must be a plain integer or parseInt throws; the field is assigned
                // before setSignDays because that method reads it.
                mTotalDays = Integer.parseInt(data.getTotalTrainComplete());
                setSignDays();

                binding.progressBarSign.setProgress(mTotalDays);
                binding.tvSignProgress.setText("已累计记录" + mTotalDays + "天");
            }
        }));

        mViewModel.getWeekRecordLiveData().observe(this, resource -> resource.handler(new OnCallback<List<RecordBean>>() {
            @Override
            public void onSuccess(List<RecordBean> data) {
                setBarData(data);
            }
        }));

        mViewModel.getMonthRecordLiveData().observe(this, resource -> resource.handler(new OnCallback<List<RecordBean>>() {
            @Override
            public void onSuccess(List<RecordBean> data) {
                // Clearing first keeps dates from a previous month page out of the marked set.
                mSignDays.clear();
                for (RecordBean recordBean : data) {
                    mSignDays.add(recordBean.getDate());
                }
                ticketPainter(mSignDays);
            }
        }));
        //首页数据
        mViewModel.getHomeTop(mChildId);

        //默认打开周数据
        changTab(R.id.tab_week);
        binding.week.weekCalendar.setCheckMode(CheckModel.MULTIPLE);
        binding.month.calendar.setCheckMode(CheckModel.MULTIPLE);
        String[] days = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        binding.month.weekbar.days = days;
        // mSignDays is still empty here, so the calendar starts unmarked until the first month
        // response repaints it.
        ticketPainter(mSignDays);
        //最大限制
        setWeekInterval();
        setMonthInterval();

        setChart();
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(view -> finish());

        binding.tabWeek.cslTab.setOnClickListener(view -> changTab(view.getId()));
        binding.tabMonth.cslTab.setOnClickListener(view -> changTab(view.getId()));

        //周切换时获取数据
        binding.week.weekCalendar.setOnCalendarMultipleChangedListener((baseCalendar, year, month, currentPosition, monthDateTime, lastDate, behavior) -> {
            Log.d(TAG, "setListener: ");

            List<LocalDate> dateList = binding.week.weekCalendar.getCurrPagerDateList();
            // Index 1 is used, not 0; for a page whose second date is a Monday, the range becomes
            // Monday through the following Sunday.
            String startTime = dateList.get(1).toString();
            Date date1 = dateList.get(1).toDate();
            String endTime = getWeekLast(date1);
            mViewModel.getWeekRecord(mChildId, startTime, endTime);

            // The range is re-parsed from the yyyy-MM-dd strings and reformatted as yyyy/MM/dd for
            // display; Joda's LocalDate.toString yields that ISO form.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd");
            Date date = null;
            Date date2 = null;
            try {
                date = simpleDateFormat.parse(startTime);
                date2 = simpleDateFormat.parse(endTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.week.time.tvTime.setText(simpleDateFormat2.format(date) + "-" + simpleDateFormat2.format(date2));
        });

        binding.week.time.ivLeft.setOnClickListener(view -> binding.week.weekCalendar.toLastPager());

        binding.week.time.ivRight.setOnClickListener(view -> binding.week.weekCalendar.toNextPager());

        //月切换时获取数据
        binding.month.calendar.setOnCalendarMultipleChangedListener((baseCalendar, year, month, currentPosition, monthDateTime, lastDate, behavior) -> {
            Log.d(TAG, "setOnCalendarMultipleChangedListener: ");
            LocalDate localDate = binding.month.calendar.getFirstDate();
            String startTime = localDate.toString();
            Date date1 = localDate.toDate();
            String endTime = getMonthLast(date1);
            mViewModel.getMonthRecord(mChildId, startTime, endTime);


            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd");
            Date date = null;
            Date date2 = null;
            try {
                date = simpleDateFormat.parse(startTime);
                date2 = simpleDateFormat.parse(endTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.month.time.tvTime.setText(String.format("%s-%s", simpleDateFormat2.format(date), simpleDateFormat2.format(date2)));

        });

        binding.month.time.ivLeft.setOnClickListener(view -> binding.month.calendar.toLastPager());

        binding.month.time.ivRight.setOnClickListener(view -> binding.month.calendar.toNextPager());

    }

    @Override
    protected ActivityRecordBinding getViewBinding() {
        return ActivityRecordBinding.inflate(getLayoutInflater());
    }

    //周月tab切换
    public void changTab(int viewId) {
        if (viewId == R.id.tab_week) {
            //周
            binding.tabWeek.tvTabTitle.setTextColor(getColor(R.color.color_FC6011));
            binding.tabWeek.ivTabSelect.setVisibility(View.VISIBLE);
            binding.tabMonth.tvTabTitle.setTextColor(getColor(R.color.color_CC323232));
            binding.tabMonth.ivTabSelect.setVisibility(View.INVISIBLE);
            binding.week.cslWeek.setVisibility(View.VISIBLE);
            binding.month.cslMonth.setVisibility(View.INVISIBLE);
        }
        if (viewId == R.id.tab_month) {
            //月
            binding.tabWeek.tvTabTitle.setTextColor(getColor(R.color.color_CC323232));
            binding.tabWeek.ivTabSelect.setVisibility(View.INVISIBLE);
            binding.tabMonth.tvTabTitle.setTextColor(getColor(R.color.color_FC6011));
            binding.tabMonth.ivTabSelect.setVisibility(View.VISIBLE);
            binding.week.cslWeek.setVisibility(View.INVISIBLE);
            binding.month.cslMonth.setVisibility(View.VISIBLE);
            // Returns the month calendar to today's page each time the month tab is chosen.
            binding.month.calendar.toToday();
        }
    }

    //签到天数
    public void setSignDays() {
        List<TextView> tvSignDays = new ArrayList<>();
        tvSignDays.add(binding.sign7.tvSignDay);
        tvSignDays.add(binding.sign30.tvSignDay);
        tvSignDays.add(binding.sign60.tvSignDay);
        tvSignDays.add(binding.sign80.tvSignDay);
        tvSignDays.add(binding.sign100.tvSignDay);
        tvSignDays.add(binding.sign200.tvSignDay);
        tvSignDays.add(binding.sign365.tvSignDay);

        List<ImageView> ivSignResults = new ArrayList<>();
        ivSignResults.add(binding.sign7.ivSignResult);
        ivSignResults.add(binding.sign30.ivSignResult);
        ivSignResults.add(binding.sign60.ivSignResult);
        ivSignResults.add(binding.sign80.ivSignResult);
        ivSignResults.add(binding.sign100.ivSignResult);
        ivSignResults.add(binding.sign200.ivSignResult);
        ivSignResults.add(binding.sign365.ivSignResult);

        String[] days = new String[]{"7天", "30天", "60天", "80天", "100天", "200天", "365天"};
        for (int i = 0; i < tvSignDays.size(); i++) {
            tvSignDays.get(i).setText(days[i]);
        }

        // Each branch marks all thresholds up to the highest one reached. For 85 days, 85 is at
        // least 80 but below 100, so the first four badges (7, 30, 60, 80) are selected. Below 7
        // days none are.
        boolean[] results = new boolean[]{false, false, false, false, false, false, false};
        if (mTotalDays >= 7) {
            if (mTotalDays < 30) {
                results = new boolean[]{true, false, false, false, false, false, false};
            } else if (mTotalDays < 60) {
                results = new boolean[]{true, true, false, false, false, false, false};
            } else if (mTotalDays < 80) {
                results = new boolean[]{true, true, true, false, false, false, false};
            } else if (mTotalDays < 100) {
                results = new boolean[]{true, true, true, true, false, false, false};
            } else if (mTotalDays < 200) {
                results = new boolean[]{true, true, true, true, true, false, false};
            } else if (mTotalDays < 365) {
                results = new boolean[]{true, true, true, true, true, true, false};
            } else {
                results = new boolean[]{true, true, true, true, true, true, true};
            }
        }

        for (int i = 0; i < ivSignResults.size(); i++) {
            ivSignResults.get(i).setSelected(results[i]);
        }

    }

    /*
    获取周的时间
    按照中国人的思维方式 周一是第一天,周日是最后一天；
    Calendar的第一天默认是周日
     */
    public String getWeekLast(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_WEEK, cal.getActualMaximum(Calendar.DAY_OF_WEEK));
        //此时cal是周六  再加1就是周日
        cal.add(Calendar.DATE, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime());
    }

    /*
    获取月的时间
     */
    public String getMonthLast(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime());
    }

    //月份上色
    public void ticketPainter(List<String> signInDays) {

        mTicketPainter = new TicketPainter(this, this.binding.month.calendar);
        mTicketPainter.setSelectDays(signInDays);
        binding.month.calendar.setCalendarPainter(mTicketPainter);
    }

    //周数据
    public void setBarData(List<RecordBean> recordList) {
        // Keys are list positions 0 to n-1 and become the bar x values; LinkedHashMap keeps that
        // insertion order, and each y value is the record's time.
        Map<Integer, Integer> values = new LinkedHashMap<Integer, Integer>();
        for (int i = 0; i < recordList.size(); i++) {
            values.put(i, recordList.get(i).getTime());
        }
        List<BarEntry> entries = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : values.entrySet()) {
            entries.add(new BarEntry(entry.getKey(), entry.getValue()));
        }

        // Once the chart has a data set, its values are swapped in place and both the data and the
        // chart are notified. The colour, bar width and value formatter set on first use are kept.
        if (binding.week.chart.getData() != null && binding.week.chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) binding.week.chart.getData().getDataSetByIndex(0);

            set1.setValues(entries);

            binding.week.chart.getData().notifyDataChanged();
            binding.week.chart.notifyDataSetChanged();

        } else {

            BarDataSet set1 = new BarDataSet(entries, "Data Set");
            set1.setColor(getResources().getColor(R.color.color_4495F9));
            set1.setDrawValues(false);
            // Values are not drawn, but this formatter would map a value back to a record by using
            // it as a list index.
            set1.setValueFormatter((value, entry, dataSetIndex, chart) -> {
                return recordList.get((int) value).getDate();
            });

            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.5f);

            binding.week.chart.setData(data);
        }
        // The x-axis formatter, and the marker below, turn an x index back into that record's
        // date. They are rebuilt on every call so they capture the newest list, and an index past
        // its end would throw.
        binding.week.chart.getXAxis().setValueFormatter((value, axis) -> {
            return recordList.get((int) value).getDate();
        });

        WeekMarker marker = new WeekMarker(RecordActivity.this, (value, axis) -> {
            return recordList.get((int) value).getDate();
        });
        marker.setChartView(binding.week.chart);
        binding.week.chart.setMarker(marker);


        binding.week.chart.invalidate();

    }

    //chart样式
    public void setChart() {
        binding.week.chart.setNoDataText("暂无数据");
        binding.week.chart.getDescription().setEnabled(false);

        binding.week.chart.setDrawGridBackground(false);
        //mChar中的网格背景
        binding.week.chart.setDrawBarShadow(false);
        binding.week.chart.setDoubleTapToZoomEnabled(false);

        binding.week.chart.setTouchEnabled(true);
        binding.week.chart.setDragEnabled(true);
        binding.week.chart.setScaleEnabled(false);

        YAxis leftAxis = binding.week.chart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);

        YAxis rightAxis = binding.week.chart.getAxisRight();
        rightAxis.setEnabled(false);


        XAxis xAxis = binding.week.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps labels on whole x values, which are the record indexes that the
        // formatter can look up.
        xAxis.setGranularity(1f); // only intervals of 1 day
        //x轴label显示数量
        xAxis.setLabelCount(7);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_818791));

        binding.week.chart.getLegend().setEnabled(false);

        binding.week.chart.animateX(1500);
    }

    //周限制
    public void setWeekInterval() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_WEEK, cal.getActualMaximum(Calendar.DAY_OF_WEEK));
        String last = format.format(cal.getTime());
        Log.d(TAG, "setWeekInterval: " + last);
        //最近一年
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.MONTH, -12);
        cal2.set(Calendar.DAY_OF_MONTH, 1);
        String start = format.format(cal2.getTime());
        Log.d(TAG, "setWeekInterval: " + start);
        binding.week.weekCalendar.setDateInterval(start, last);
    }

    //月限制
    public void setMonthInterval() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        String last = format.format(cal.getTime());
        Log.d(TAG, "ticketPainter: last" + last);
        //最近一年
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.MONTH, -12);
        cal2.set(Calendar.DAY_OF_MONTH, 1);
        String start = format.format(cal2.getTime());
        Log.d(TAG, "ticketPainter: start" + start);
        binding.month.calendar.setDateInterval(start, last);
    }


}
