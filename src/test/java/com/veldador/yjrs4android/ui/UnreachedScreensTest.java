/*
 * Exercises screens that no tab reaches by hosting them directly. SignActivity is launched with a
 * childId extra, while HomeFragment and DeviceFragment are added to a bare FragmentActivity
 * through host. Each test signs a user in and seeds the test server with children, training
 * records and devices. It then waits for the screen's asynchronous loads before asserting on
 * bindings, adapters and the intents that clicks start. clickRow and tapDay turn list positions
 * and calendar days into real clicks and touches, so the screens' own listeners run.
 */
package com.veldador.yjrs4android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldador.yjrs4android.AppTest;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.DeviceItem;
import com.veldador.yjrs4android.base.Resource;
import com.veldador.yjrs4android.bean.DeviceBean;
import com.veldador.yjrs4android.bean.DeviceSectionBean;
import com.veldador.yjrs4android.ui.devcie.DeviceAddActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Screens no tab opens, hosted as their code expects: check-in, the older home, the older device page. */
public class UnreachedScreensTest extends AppTest {

    /** Adds the fragment to a plain FragmentActivity, resumed as a shown page is. */
    private static <T extends Fragment> T host(T fragment) {
        // setup() resumes the host before the fragment is added, so the fragment comes up resumed
        // with it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist by the time host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Clicks the row at position (or its child view id), scrolling it into view first. */
    private static void clickRow(RecyclerView list, int position, int childId) {
        list.scrollToPosition(position);
        // A RecyclerView binds only rows that are laid out in view, so the list scrolls to the
        // position and the test waits until a holder exists for it.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // A childId of 0 clicks the whole row; any other id clicks that child view inside the row.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** A finger tap on the calendar's cell of that day. */
    private static void tapDay(SignActivity sign, int dayOfMonth) {
        View calendar = sign.binding.calendar;
        List<org.joda.time.LocalDate> dates = sign.binding.calendar.getCurrPagerDateList();
        // The day is looked up in the current month among the shown page's dates, so it must be on
        // that page.
        int i = dates.indexOf(new org.joda.time.LocalDate().withDayOfMonth(dayOfMonth));
        // Cells run seven to a row, and the row count is the list size / 7. For example, index 9
        // in a 42-date page is column 2, row 1, so the tap lands 2.5 column widths across and 1.5
        // of six row heights down, the centre of the cell.
        float x = (i % 7 + 0.5f) * calendar.getWidth() / 7, y = (i / 7 + 0.5f) * calendar.getHeight() / (dates.size() / 7);
        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same point and time make a tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            calendar.dispatchTouchEvent(event);
            // obtain draws events from a shared pool, so each one is returned after it is
            // dispatched.
            event.recycle();
        }
    }

    private static SignActivity openSign(String childId) {
        return launch(SignActivity.class, new Intent().putExtra("childId", childId));
    }

    @Test
    public void dailyCheckIn() {
        signIn("13900110001");
        String child = server.addChild("13900110001", "小雨");
        // A value of 30 recorded for today counts as today's task done, so the sign button is
        // offered.
        server.addTrainingRecord(child, LocalDate.now().toString(), 30, 0, 0);
        SignActivity sign = openSign(child);
        // A second screen for the same child is opened before signing, so that its later sign-in
        // meets a day already signed.
        SignActivity other = openSign(child);
        waitUntil(() -> "打卡".contentEquals(sign.binding.btSign.getText()));
        assertTrue(sign.binding.btSign.isEnabled());
        assertEquals("30", sign.binding.tvCollectToday.getText().toString());
        assertEquals("已累计打卡0天", sign.binding.tvSignProgress.getText().toString());

        // another day picked on the calendar: the chart still ends today once the month reloads
        int today = LocalDate.now().getDayOfMonth();
        // Picks day 1, or day 2 when today is the 1st, so the calendar selection always differs
        // from today.
        tapDay(sign, today == 1 ? 2 : 1);
        sign.binding.btSign.performClick();
        waitUntil(() -> "已累计打卡1天".contentEquals(sign.binding.tvSignProgress.getText()));
        assertEquals("今日已打卡", sign.binding.btSign.getText().toString());
        assertFalse(sign.binding.btSign.isEnabled());
        // Only today is among the signed days, even though another calendar day was selected.
        assertEquals(List.of(LocalDate.now().toString()), sign.mSignDays);
        assertEquals("1", sign.binding.tvCollectDay.getText().toString());
        sign.binding.tabDay.cslTab.performClick();
        // The day tab charts one entry per day from the 1st through today.
        assertEquals(today, sign.binding.chart.getData().getEntryCount());

        // the other screen's sign-in is refused: its button is offered again
        waitUntil(() -> "打卡".contentEquals(other.binding.btSign.getText()));
        other.binding.btSign.performClick();
        // The server refuses the repeated sign-in, its message shows as a toast, and the button is
        // enabled again.
        toast("今日已打卡");
        assertTrue(other.binding.btSign.isEnabled());
    }

    /** Task not done keeps the button off; the day tab charts the month up to today; paging loads that month. */
    @Test
    public void checkInTabsAndMonths() {
        signIn("13900110002");
        String child = server.addChild("13900110002", "小雪");
        LocalDate last = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        // Only last month has a record, so today's task is not done and the button stays disabled.
        server.addTrainingRecord(child, last.toString(), 20, 0, 0);
        SignActivity sign = openSign(child);
        waitUntil(() -> "今日任务未完成".contentEquals(sign.binding.btSign.getText()));
        assertFalse(sign.binding.btSign.isEnabled());

        sign.binding.tabDay.cslTab.performClick();
        assertEquals(View.VISIBLE, sign.binding.chart.getVisibility());
        // The calendar is made INVISIBLE rather than GONE while the chart shows.
        assertEquals(View.INVISIBLE, sign.binding.calendar.getVisibility());
        assertEquals(LocalDate.now().getDayOfMonth(), sign.binding.chart.getData().getEntryCount());

        sign.binding.tabMonth.cslTab.performClick();
        // Paging back one month loads that month's data. The total becomes 20, the title carries
        // its month number, and the chart spans every day of that month with 20 as its peak.
        sign.binding.calendar.toLastPager();
        waitUntil(() -> "20".contentEquals(sign.binding.tvCollectHour.getText()));
        assertEquals("每日记录（" + last.getMonthValue() + "月）", sign.binding.tvRecordTitle.getText().toString());
        sign.binding.tabDay.cslTab.performClick();
        assertEquals(last.lengthOfMonth(), sign.binding.chart.getData().getEntryCount());
        assertEquals(20f, sign.binding.chart.getData().getYMax(), 0);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void legacyHome() {
        signIn("13900110003");
        String child = server.addChild("13900110003", "小亮");
        server.addTrainingRecord(child, LocalDate.now().toString(), 30, 4.8f, 4.9f);
        // The device belongs to the user but is not yet linked to the child.
        String deviceId = server.addDevice("13900110003", "AA:BB:CC:DD:11:03");
        HomeFragment home = host(new HomeFragment());
        // The task list ends with a device entry at position 2; with no plans it holds that entry
        // alone, as the last step shows.
        waitUntil(() -> home.mTaskAdapter.getItemCount() == 3);
        assertEquals("小亮", home.binding.tvChildName.getText().toString());
        assertEquals(7, home.mDayAdapter.getItemCount());
        assertEquals("今日训练已完成", home.binding.tvHomeTaskResult.getText().toString());
        assertEquals(View.VISIBLE, home.binding.cslSign.getVisibility());
        assertEquals(View.VISIBLE, home.binding.visionChart.getVisibility());
        assertEquals(2, home.binding.visionChart.getData().getEntryCount());
        // The device is not linked to the child yet, so the entry is empty and its row offers the
        // add-user button.
        assertTrue(((DeviceBean) home.mTaskAdapter.getItem(2)).isEmpty());

        home.binding.ivHomeToday.performClick();
        Intent sign = nextStarted();
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(child, sign.getStringExtra("childId"));
        clickRow(home.binding.rlHome, 2, R.id.bt_item_device_add_user);
        assertEquals(DeviceAddActivity.class.getName(), nextStarted().getComponent().getClassName());

        ((List<String>) server.device(deviceId).get("users")).add(child);
        LiveEventBus.get("refreshDevice").post("refreshDevice");
        waitUntil(() -> !((DeviceBean) home.mTaskAdapter.getItem(2)).isEmpty());
        clickRow(home.binding.rlHome, 2, 0);
        Intent detail = nextStarted();
        assertEquals(DeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(deviceId, detail.getStringExtra("deviceId"));

        // a child with no plans: the plan strip stays empty and the devices still load
        home.mViewModel.getTrainPlanBeanLiveData().setValue(Resource.success(new ArrayList<>()));
        waitUntil(() -> home.mTaskAdapter.getItemCount() == 1);
        assertTrue(home.mTrainPlanBeans.isEmpty());
    }

    @Test
    public void olderDevicePageLists() {
        signIn("13900110004");
        String online = server.addDevice("13900110004", "AA:BB:CC:DD:11:04");
        // The second device is set offline, so the list holds one online and one offline device.
        server.setDeviceOnline(server.addDevice("13900110004", "AA:BB:CC:DD:11:05"), false);
        DeviceFragment page = host(new DeviceFragment());
        waitUntil(() -> page.mDeviceMultiAdapter.getItemCount() > 0);
        List<Integer> types = new ArrayList<>();
        for (Object item : page.mDeviceMultiAdapter.getData()) types.add(((DeviceItem) item).getItemType());
        // Expected order: a header, the two devices, an empty entry offering to add a device, a
        // recommendations header and two recommended products.
        assertEquals(List.of(DeviceItem.SECTION, DeviceItem.DEVICE, DeviceItem.DEVICE, DeviceItem.DEVICE,
                DeviceItem.SECTION, DeviceItem.RECOMMEND, DeviceItem.RECOMMEND), types);
        // The header counts only real devices, not the empty entry.
        assertEquals("我的设备（2）", ((DeviceSectionBean) page.items.get(0).getData()).getTitle());
        assertTrue(page.items.get(3).getDeviceBean().isEmpty());

        RecyclerView list = page.binding.rlDevice;
        // Row 1 is the online device, listed ahead of the offline one.
        clickRow(list, 1, 0);
        Intent detail = nextStarted();
        assertEquals(DeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(online, detail.getStringExtra("deviceId"));
        clickRow(list, 3, R.id.bt_device_add);
        assertEquals(DeviceAddActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The recommendations header's more link opens the full list, and a product row opens its
        // link in WebviewActivity.
        clickRow(list, 4, R.id.tv_section_more);
        assertEquals(RecommendDeviceActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickRow(list, 5, 0);
        assertEquals(page.items.get(5).getRecommendDeviceBean().getProductLinkUrl(), nextStarted().getStringExtra(WebviewActivity.URL));

        // a new device shows on refresh even when the recommendations fail
        server.addDevice("13900110004", "AA:BB:CC:DD:11:06");
        // With the recommendations request refused, the refresh still shows the header, three
        // devices and the empty entry: five rows, with no recommendation items.
        server.refuseNext("v1/device/getRecommendDevice");
        page.onRefresh();
        waitUntil(() -> page.mDeviceMultiAdapter.getItemCount() == 5);
        assertEquals("我的设备（3）", ((DeviceSectionBean) ((DeviceItem) page.mDeviceMultiAdapter.getData().get(0)).getData()).getTitle());
    }
}
