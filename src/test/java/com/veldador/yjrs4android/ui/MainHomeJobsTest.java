/*
 * Robolectric tests drive the main screen against the AppTest server: push notification routing
 * from WelcomeActivity to MainActivity, the update check and APK download, bottom tabs and
 * JumpBean routing on LiveEventBus, the home header and list, child switching, the tips banner,
 * and the training record week chart and month calendar. Data is seeded through the server before
 * launch, and each test signs in its own phone number so that server state kept per member does
 * not leak between tests. Started screens are popped with nextStarted and checked by class, and
 * assertions that depend on asynchronous loads sit behind waitUntil conditions.
 */
package com.veldador.yjrs4android.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.veldador.yjrs4android.AppTest;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.Resource;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.HomePlanBean;
import com.veldador.yjrs4android.bean.HomeRlTitleBean;
import com.veldador.yjrs4android.bean.JumpBean;
import com.veldador.yjrs4android.bean.MsgBean;
import com.veldador.yjrs4android.bean.RecommendDeviceBean;
import com.veldador.yjrs4android.bean.RecordBean;
import com.veldador.yjrs4android.ui.devcie.DeviceAddActivity;

import org.junit.Test;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

/** Push, update check, main tabs and routing, home overview, child switch, tips banner, training records. */
public class MainHomeJobsTest extends AppTest {
    /**
     * Captured once so that the seeded record dates and every expected value are computed from the
     * same day, even if the run crosses midnight.
     */
    private final LocalDate today = LocalDate.now();
    /**
     * Child ids returned by server.addChild; family sets them before any test reads them.
     */
    private String childA, childB;

    /** A member with two children: 小明 trained every third day for five weeks (10 + n minutes) and was measured today. */
    private void family(String phone) {
        signIn(phone);
        childA = server.addChild(phone, "小明");
        childB = server.addChild(phone, "小红");
        // The offsets are 0, 3, …, 33, which gives 12 records. Their minutes are 10 + i, totalling
        // 12·10 + 3·(0+…+11) = 318, which is the 318 minutes and 12 days the home and record
        // screens must show. Only today's record carries vision values; all the others have 0.
        for (int i = 0; i < 35; i += 3) {
            server.addTrainingRecord(childA, today.minusDays(i).toString(), 10 + i, i == 0 ? 4.8f : 0, i == 0 ? 4.9f : 0);
        }
        // 小红 has a single 5-minute record today with no vision, which switchChild expects as
        // today's "5" and the "E" vision label.
        server.addTrainingRecord(childB, today.toString(), 5, 0, 0);
    }

    /**
     * Casts without checking, so pointing it at a view that is not a TextView fails with
     * ClassCastException rather than an assertion error.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Pops the next started intent and compares its component class with the expected type. A null
     * intent is compared as null, so "nothing started" fails the assertion instead of throwing a
     * NullPointerException.
     */
    private static Intent started(Class<?> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Scans the fragments currently added to MainActivity and returns the first instance of the
     * type. A tab page that has not been created yet makes it throw an AssertionError carrying the
     * class name.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The main screen, once the home shows its first load. */
    private MainActivity main() {
        MainActivity main = launch(MainActivity.class);
        // Both conditions are needed: mHomeTopBean feeds the header numbers and the adapter data
        // feeds the plan and product rows that the tests read.
        waitUntil(() -> page(main, HomeNewFragment.class).mHomeTopBean != null && page(main, HomeNewFragment.class).mAdapter.getData().size() > 0);
        return main;
    }

    /**
     * Builds the WelcomeActivity intent that a notification tap delivers, with the message under
     * "msg" and its routing fields (type, link, id, time, source) in the extras map. Tests edit
     * this map afterwards to simulate incomplete pushes.
     */
    private static Intent push(String msgId, String link) {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("msgType", "1");
        extras.put("msgLinkUrl", link);
        extras.put("msgId", msgId);
        extras.put("msgTime", "2024-05-01 08:00:00");
        extras.put("source", "1");
        return new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra("msg", new MobPushNotifyMessage("系统通知", "设备固件已更新", extras));
    }

    /** The launcher opened by a notification tap; returns the MainActivity intent it starts. */
    private static Intent openPush(Intent launcher) {
        // The launcher forwards asynchronously, so the test waits for a started intent. The
        // one-element array lets the lambda store what it popped.
        launch(WelcomeActivity.class, launcher);
        Intent[] main = new Intent[1];
        waitUntil(() -> (main[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        return main[0];
    }

    @Test
    public void pushRegistersAndOpensMessage() {
        String phone = "13900060801";
        signIn(phone);
        String id = server.addMessage(phone, 1, "系统通知", "设备固件已更新", null);
        launch(MainActivity.class, openPush(push(id, "")));
        // The registration id is stored on the server member only after MainActivity starts, so
        // the test waits for it and then checks that it is not empty.
        waitUntil(() -> server.member(phone).get("registrationId") != null);
        assertFalse(server.member(phone).get("registrationId").toString().isEmpty());

        MsgDetailActivity detail = launch(MsgDetailActivity.class, started(MsgDetailActivity.class));
        assertEquals("设备固件已更新", text(detail.binding.tvMsgContent));
        // The titlebar shows the message category for type 1 rather than the push title "系统通知".
        assertEquals("系统消息", text(detail.binding.titlebar.tvLayoutTitle));
        // Opening the detail screen is what marks the message read on the server.
        waitUntil(() -> (boolean) server.messages(phone).get(0).get("hasRead"));

        // a push without its type and source still opens its message
        Intent bare = push(id, "");
        ((MobPushNotifyMessage) bare.getSerializableExtra("msg")).getExtrasMap().remove("source");
        ((MobPushNotifyMessage) bare.getSerializableExtra("msg")).getExtrasMap().put("msgType", "通知");
        // With "source" removed and a non-numeric msgType, MainActivity still receives the MsgBean
        // under MSG_BEAN with the same id.
        assertEquals(id, ((MsgBean) openPush(bare).getSerializableExtra(MainActivity.MSG_BEAN)).getMsgId());
    }

    @Test
    public void extrasWithoutMessageOpenMainAsUsual() {
        signIn("13900060803");
        // An unrelated extra does not divert the start. Because showAddDevice was never set to
        // false, the first launch still opens DeviceAddActivity.
        launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("from", "widget"));
        started(DeviceAddActivity.class);
    }

    @Test
    public void pushedMessageWithLinkOpensWebview() {
        String phone = "13900060802";
        signIn(phone);
        String link = server.baseUrl() + "page/vision";
        String id = server.addMessage(phone, 2, "视力档案", "查看视力档案", link);
        launch(MainActivity.class, openPush(push(id, link)));
        // A pushed message with a link skips the detail screen; the WebviewActivity intent carries
        // both the URL and the MsgBean.
        Intent web = started(WebviewActivity.class);
        assertEquals(link, web.getStringExtra(WebviewActivity.URL));
        assertEquals(id, ((MsgBean) web.getSerializableExtra(WebviewActivity.MSG_BEAN)).getMsgId());
        launch(WebviewActivity.class, web);
        // Here the read flag is set by the web screen rather than by MsgDetailActivity.
        waitUntil(() -> (boolean) server.messages(phone).get(0).get("hasRead"));
    }

    @Test
    public void updateCheck() throws Exception {
        signIn("13900060901");
        SettingActivity setting = launch(SettingActivity.class);
        setting.binding.version.cslSetting.performClick();
        toast(setting.getString(R.string.msg_no_update));

        // a newer version: the prompt shows it, update downloads it and hands it to the installer
        byte[] apk = "apk 1.1.0".getBytes();
        server.publishVersion(2, "1.1.0", "修复已知问题", apk);
        try {
            setting.binding.version.cslSetting.performClick();
            waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            // Title and message are joined with a space, so the dialog shows "发现新版本 v1.1.0" as its
            // title and the release note as its message.
            assertEquals("发现新版本 v1.1.0 修复已知问题", shadowOf(prompt).getTitle() + " " + shadowOf(prompt).getMessage());
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent install = nextStarted();
            assertEquals(Intent.ACTION_VIEW + " application/vnd.android.package-archive", install.getAction() + " " + install.getType());
            // The APK is written to the "vision" external files directory under the version name
            // and handed to the installer through the FileProvider authority as a content URI. The
            // final assertion checks that the saved bytes equal the served ones.
            File saved = new File(setting.getExternalFilesDir("vision"), "yjrs4android-1.1.0.apk");
            assertEquals(FileProvider.getUriForFile(setting, "com.veldador.yjrs4android.fileprovider", saved), install.getData());
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        } finally {
            server.publishVersion(1, "1.0.0", "首个版本", apk);
        }
    }

    @Test
    public void failedUpdateCheckShowsServerErrorAtStartAndInSettings() {
        signIn("13900060902");
        // With showAddDevice false, MainActivity's start goes straight to the update check.
        // Pointing UpdateConfig at a missing endpoint makes that check fail with the server_error
        // toast and start no screen.
        SPUtils.getInstance().put("showAddDevice", false);
        UpdateConfig.getConfig().setUrl(server.baseUrl() + "v1/appInfo/missing");
        MainActivity main = launch(MainActivity.class);
        toast(main.getString(R.string.server_error));
        assertNull(nextStarted());

        launch(SettingActivity.class).binding.version.cslSetting.performClick();
        toast(main.getString(R.string.server_error));
    }

    @Test
    public void mainTabsAndRouting() {
        family("13900061001");
        MainActivity main = main();
        // The first MainActivity start of a member opens DeviceAddActivity. Launching it consumes
        // that intent before the tabs are checked.
        launch(DeviceAddActivity.class, started(DeviceAddActivity.class));
        ViewGroup tabs = main.binding.bottomNavigationBar;
        assertEquals(4, tabs.getChildCount());
        String[] titles = {"首页", "发现", "设备", "我的"};
        for (int i = 0; i < 4; i++) {
            // Child 1 of each tab item is its title and child 0 is its icon.
            assertEquals(titles[i], text(((ViewGroup) tabs.getChildAt(i)).getChildAt(1)));
        }
        tabs.getChildAt(3).performClick();
        assertEquals(3, main.binding.vpMian.getCurrentItem());
        waitUntil(() -> page(main, MyFragment.class).isResumed());
        ImageView icon = (ImageView) ((ViewGroup) tabs.getChildAt(3)).getChildAt(0);
        // Selecting the 我的 tab swaps its icon to the selected drawable.
        assertEquals(R.drawable.icons_my02, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Each pair is a jump code and the pager page it must select. Home comes last so the loop
        // ends back on page 0.
        int[][] codes = {{SystemConst.CODE_DISCOVERY, 1}, {SystemConst.CODE_DEVICE, 2}, {SystemConst.CODE_MY, 3}, {SystemConst.CODE_HOME, 0}};
        for (int[] code : codes) {
            LiveEventBus.get(JumpBean.class).post(new JumpBean(code[0], ""));
            waitUntil(() -> main.binding.vpMian.getCurrentItem() == code[1] && tabs.getChildAt(code[1]).isSelected());
        }
        // This post carries an empty URL and must start nothing: the first intent popped below is
        // asserted to be the CODE_ORDER_SURE page.
        LiveEventBus.get(JumpBean.class).post(new JumpBean(SystemConst.CODE_ORDER_DETAIL, ""));
        String url = server.baseUrl() + "page/customerService";
        LiveEventBus.get(JumpBean.class).post(new JumpBean(SystemConst.CODE_ORDER_SURE, url));
        Intent[] web = new Intent[1];
        waitUntil(() -> (web[0] = nextStarted()) != null);
        assertEquals(url, web[0].getStringExtra(WebviewActivity.URL));

        // DeviceAddActivity opened once: a later start goes to the update check instead.
        while (nextStarted() != null) {
        }
        // The loop above drained every pending start, so null here proves that this second launch
        // opened nothing.
        launch(MainActivity.class);
        assertNull(nextStarted());
    }

    @Test
    public void homeOverview() {
        family("13900061101");
        MainActivity main = main();
        HomeNewFragment home = page(main, HomeNewFragment.class);
        // Recommended products are appended after the plan rows. Waiting until the last item is a
        // RecommendDeviceBean ensures both loads have arrived.
        waitUntil(() -> home.mAdapter.getData().get(home.mAdapter.getData().size() - 1) instanceof RecommendDeviceBean);
        assertEquals("小明", text(home.binding.title.tvTitle));
        assertEquals("4.8", text(home.mHeaderHomeBinding.vision.visionLeft.tvVision));
        assertEquals("4.9", text(home.mHeaderHomeBinding.vision.visionRight.tvVision));
        // Today's minutes, total minutes (318) and training days (12) all follow from the records
        // seeded in family.
        assertEquals("10", text(home.mHeaderHomeBinding.vision.trainToday.tvTrian));
        assertEquals("318", text(home.mHeaderHomeBinding.vision.trianMin.tvTrian));
        assertEquals("12", text(home.mHeaderHomeBinding.vision.trianDay.tvTrian));
        assertEquals(View.VISIBLE, home.mHeaderHomeBinding.menuJiluLand.cslMenu.getVisibility());
        // For 小明 the record menu shows and the plan menu is hidden; switchChild shows that 小红 gets
        // the plan menu.
        assertEquals(View.GONE, home.mHeaderHomeBinding.menuPlan.cslMenu.getVisibility());
        List<String> rows = new ArrayList<>();
        for (Object item : home.mAdapter.getData()) {
            rows.add(item instanceof HomeRlTitleBean ? ((HomeRlTitleBean) item).getTitle()
                    : item instanceof HomePlanBean.Plans ? ((HomePlanBean.Plans) item).getTitle() + ((HomePlanBean.Plans) item).isFinish()
                    : ((RecommendDeviceBean) item).getProductName());
        }
        // Plan rows read as title plus isFinish: the first plan is already finished with today's
        // 10 minutes, the second is not.
        assertEquals(List.of("训练内容", "晶体操训练true", "双眼融合训练false", "推荐产品", "视觉训练仪", "护眼夹"), rows);

        RecyclerView list = home.binding.rl;
        // The adapter position of 视觉训练仪 is data index 4 plus the header count. From it, product−1
        // is the 推荐产品 title with iv_more, product−2 is 双眼融合训练 and product−3 is 晶体操训练.
        int product = home.mAdapter.getHeaderLayoutCount() + 4;
        // The vision panel is laid out, and the two plans stand side by side.
        assertTrue(home.mHeaderHomeBinding.vision.visionLeft.arcVision.getHeight() > 0);
        list.scrollToPosition(product - 2);
        waitUntil(() -> list.findViewHolderForAdapterPosition(product - 2) != null);
        // Equal tops mean the two plan cells share a grid row.
        assertEquals(list.findViewHolderForAdapterPosition(product - 3).itemView.getTop(), list.findViewHolderForAdapterPosition(product - 2).itemView.getTop());
        list.scrollToPosition(product);
        waitUntil(() -> list.findViewHolderForAdapterPosition(product) != null);
        list.findViewHolderForAdapterPosition(product).itemView.performClick();
        assertEquals(server.baseUrl() + "page/product1", started(WebviewActivity.class).getStringExtra(WebviewActivity.URL));
        list.findViewHolderForAdapterPosition(product - 1).itemView.findViewById(R.id.iv_more).performClick();
        started(RecommendDeviceActivity.class);

        // Another 15 minutes today raises today's total to 10 + 15 = 25. The list stays at 6 items
        // while the plan at data index 2 turns finished.
        server.addTrainingRecord(childA, today.toString(), 15, 0, 0);
        home.onRefresh();
        waitUntil(() -> text(home.mHeaderHomeBinding.vision.trainToday.tvTrian).equals("25"));
        waitUntil(() -> home.mAdapter.getData().size() == 6 && ((HomePlanBean.Plans) home.mAdapter.getData().get(2)).isFinish());
    }

    @Test
    public void switchChild() {
        String phone = "13900061201";
        family(phone);
        MainActivity main = main();
        HomeNewFragment home = page(main, HomeNewFragment.class);
        home.binding.title.ivChangeChild.performClick();
        click("小红");
        // The chosen child is saved on the server as currentChild before the header reloads.
        waitUntil(() -> childB.equals(server.member(phone).get("currentChild")));
        waitUntil(() -> text(home.binding.title.tvTitle).equals("小红") && text(home.mHeaderHomeBinding.vision.trainToday.tvTrian).equals("5"));
        // The label is "E" where a child's vision is 0, as 小红's seeded record has.
        assertEquals("E", text(home.mHeaderHomeBinding.vision.visionLeft.tvVision));
        waitUntil(() -> home.mHeaderHomeBinding.menuPlan.cslMenu.getVisibility() == View.VISIBLE);
    }

    @Test
    public void switchChildOnDeviceTabAndWithoutChildren() {
        String phone = "13900061202";
        family(phone);
        MainActivity main = main();
        // Tab 2 is the device page, which has its own child switch.
        main.binding.bottomNavigationBar.getChildAt(2).performClick();
        page(main, DeviceNewFragment.class).binding.title.ivChangeChild.performClick();
        click("小红");
        toast("切换成功");
        assertEquals(childB, server.member(phone).get("currentChild"));

        signIn("13900061203");
        SPUtils.getInstance().put("nickName", "13900061203");
        HomeNewFragment home = page(launch(MainActivity.class), HomeNewFragment.class);
        waitUntil(() -> home.mHomeTopBean != null);
        // A member with no children shows the nickname in the title, masking four middle digits so
        // only the first 3 and last 4 remain.
        assertEquals("139****1203", text(home.binding.title.tvTitle));
        // Resetting first ensures that the null check below sees only dialogs opened by this
        // click.
        ShadowDialog.reset();
        home.binding.title.ivChangeChild.performClick();
        toast("未添加孩子，请先添加孩子");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tipsBanner() {
        family("13900061301");
        HomeNewFragment home = page(main(), HomeNewFragment.class);
        // A member with no device sees the add-device tip, and tapping it opens device binding.
        assertEquals(View.VISIBLE, home.binding.cslTips.getVisibility());
        assertEquals("您还没有添加设备，添加设备后即可开始训练", text(home.binding.tvTips));
        home.binding.cslTips.performClick();
        started(ChooseDeviceBindActivity.class);

        home.binding.ivTipsClose.performClick();
        assertEquals(View.GONE, home.binding.cslTips.getVisibility());
        // Clearing mHomeTopBean lets the wait detect the reload. After the refresh the banner
        // stays gone, so closing it outlasts a refresh.
        home.mHomeTopBean = null;
        home.onRefresh();
        waitUntil(() -> home.mHomeTopBean != null);
        assertEquals(View.GONE, home.binding.cslTips.getVisibility());
    }

    @Test
    public void tipsOfAnOfflineDeviceOpenTheDeviceTab() {
        String phone = "13900061302";
        family(phone);
        // A device that is bound but offline changes the tip text and makes its click switch to
        // the device tab (page 2) instead of opening binding.
        server.setDeviceOnline(server.addDevice(phone, "AA:BB:CC:00:13:02"), false);
        MainActivity main = main();
        HomeNewFragment home = page(main, HomeNewFragment.class);
        assertEquals("有设备离线了，请检查设备网络", text(home.binding.tvTips));
        home.binding.cslTips.performClick();
        waitUntil(() -> main.binding.vpMian.getCurrentItem() == 2);
    }

    /** Day numbers the calendar paints as training days (white on the orange circle). */
    private static TreeSet<String> painted(View calendar) {
        // The calendar draws onto a bitmap-less Canvas that overrides only drawText and records
        // white text. The "今" marker for today is skipped, so today's date never appears in the
        // set.
        TreeSet<String> days = new TreeSet<>();
        calendar.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (paint.getColor() == Color.WHITE && !text.equals("今")) days.add(text);
            }
        });
        return days;
    }

    /**
     * Mirrors family's offsets but drops i = 0, since today is drawn as "今". For example, on the
     * 10th the offsets 3, 6 and 9 fall in the month and give {"7", "4", "1"}.
     */
    private TreeSet<String> trainedDays(LocalDate month) {
        TreeSet<String> days = new TreeSet<>();
        for (int i = 0; i < 35; i += 3) {
            LocalDate d = today.minusDays(i);
            if (i > 0 && d.getMonth() == month.getMonth() && d.getYear() == month.getYear()) days.add("" + d.getDayOfMonth());
        }
        return days;
    }

    private List<Float> week(LocalDate monday) {
        List<Float> out = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // back is how many days the weekday lies before today. A bar is expected only for back
            // in [0, 35) that is a multiple of 3, with height 10 + back. Future days give a
            // negative back and 0; on a Wednesday, Monday (back 2) is 0 and Wednesday (back 0) is
            // 10.
            long back = today.toEpochDay() - monday.plusDays(i).toEpochDay();
            out.add(back >= 0 && back < 35 && back % 3 == 0 ? 10f + back : 0f);
        }
        return out;
    }

    private static List<Float> bars(RecordActivity record) {
        List<Float> out = new ArrayList<>();
        // Reads the y values of the chart's first dataset in entry order, one per weekday.
        for (BarEntry e : ((BarDataSet) record.binding.week.chart.getData().getDataSetByIndex(0)).getValues()) out.add(e.getY());
        return out;
    }

    private static boolean answered(RecordActivity record, Resource<List<RecordBean>> resource) {
        boolean[] success = {false};
        // OnCallback is an inner class of RecordActivity, hence record.new. The result is true
        // only if handler delivered onSuccess before returning.
        resource.handler(record.new OnCallback<List<RecordBean>>() {
            @Override
            public void onSuccess(List<RecordBean> data) {
                success[0] = true;
            }
        });
        return success[0];
    }

    @Test
    public void trainingRecords() {
        family("13900061401");
        HomeNewFragment home = page(main(), HomeNewFragment.class);
        home.mHeaderHomeBinding.menuJiluLand.cslMenu.performClick();
        Intent intent = started(RecordActivity.class);
        // The record screen is opened for the child currently shown on home.
        assertEquals(childA, intent.getStringExtra("childId"));
        RecordActivity record = launch(RecordActivity.class, intent);
        waitUntil(() -> text(record.binding.tvCollectDay).equals("12"));
        assertEquals("10", text(record.binding.tvCollectToday));
        assertEquals("318", text(record.binding.tvCollectHour));
        assertEquals("已累计记录12天", text(record.binding.tvSignProgress));
        // With 12 recorded days the 7-day mark is selected and the 30-day mark is not, and the two
        // draw different drawable states.
        assertTrue(record.binding.sign7.ivSignResult.isSelected());
        assertFalse(record.binding.sign30.ivSignResult.isSelected());
        assertNotSame(record.binding.sign7.ivSignResult.getDrawable().getCurrent().getConstantState(),
                record.binding.sign30.ivSignResult.getDrawable().getCurrent().getConstantState());

        // getDayOfWeek runs 1 (Monday) to 7 (Sunday). Applying % 7 − 1 steps back 0 days on Monday
        // and 2 on Wednesday, but gives −1 on Sunday, so minusDays then moves one day forward.
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() % 7 - 1);
        waitUntil(() -> record.binding.week.chart.getData() != null && bars(record).equals(week(monday)));
        // The week title is the Monday and Sunday dates with slashes, joined by "-".
        assertEquals(monday.toString().replace('-', '/') + "-" + monday.plusDays(6).toString().replace('-', '/'), text(record.binding.week.time.tvTime));
        record.binding.week.time.ivLeft.performClick();
        waitUntil(() -> bars(record).equals(week(monday.minusDays(7))));

        // The month calendar loaded this month at start; the month tab loads it again (toToday).
        waitUntil(() -> painted(record.binding.month.calendar).equals(trainedDays(today)));
        // Keeping the current Resource lets the wait below tell a new month load apart from the
        // one made at start.
        Resource<?> first = record.mViewModel.getMonthRecordLiveData().getValue();
        record.binding.tabMonth.cslTab.performClick();
        assertEquals(View.VISIBLE, record.binding.month.cslMonth.getVisibility());
        assertEquals(View.INVISIBLE, record.binding.week.cslWeek.getVisibility());
        // The month load counts only once a new Resource exists and its handler answers with
        // success.
        waitUntil(() -> record.mViewModel.getMonthRecordLiveData().getValue() != first && answered(record, record.mViewModel.getMonthRecordLiveData().getValue()));
        record.binding.month.time.ivLeft.performClick();
        waitUntil(() -> painted(record.binding.month.calendar).equals(trainedDays(today.minusMonths(1))));
        // The month title begins with the first day of the month shown.
        assertTrue(text(record.binding.month.time.tvTime).startsWith(today.minusMonths(1).withDayOfMonth(1).toString().replace('-', '/')));
        record.binding.tabWeek.cslTab.performClick();
        assertEquals(View.VISIBLE, record.binding.week.cslWeek.getVisibility());
    }
}
