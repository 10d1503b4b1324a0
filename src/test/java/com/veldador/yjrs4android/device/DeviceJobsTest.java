/*
 * Drives the device features end to end against BackendServer and the StandInDevices BLE registry.
 * It covers the main screen's device tab, recommended products and device-type choice. It also
 * covers the add flow from prepare through BLE pick and Wi-Fi credentials to success, device
 * detail with its users, unbinding, and the study room and game park pages. Tests seed state
 * through server calls or post, sign in, launch a screen, act through bindings, taps and dialog
 * clicks, and then assert on both views and the server's stored device. Count-downs run on a
 * TestScheduler installed as the computation scheduler, and BLE scans run by advancing the main
 * looper.
 */
package com.veldador.yjrs4android.device;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.veldador.yjrs4android.AppTest;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.ui.ChildActivity;
import com.veldador.yjrs4android.ui.ChooseDeviceBindActivity;
import com.veldador.yjrs4android.ui.DeviceDetailActivity;
import com.veldador.yjrs4android.ui.DeviceNewFragment;
import com.veldador.yjrs4android.ui.InputChildInfoActivity;
import com.veldador.yjrs4android.ui.MainActivity;
import com.veldador.yjrs4android.ui.RecommendDeviceActivity;
import com.veldador.yjrs4android.ui.StudyGameDetailActivity;
import com.veldador.yjrs4android.ui.WebviewActivity;
import com.veldador.yjrs4android.ui.devcie.DeviceAddActivity;
import com.veldador.yjrs4android.ui.devcie.DeviceAddBleFragment;
import com.veldador.yjrs4android.ui.devcie.DeviceAddPrepareFragment;
import com.veldador.yjrs4android.ui.devcie.DeviceAddSuccessFragment;
import com.veldador.yjrs4android.ui.devcie.DeviceAddWifiFragment;

import cn.com.heaton.blelibrary.ble.StandInDevices;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The device tab, products, adding a device over BLE and Wi-Fi, its detail, users and apps. */
@Config(qualifiers = "w400dp-h1600dp")
public class DeviceJobsTest extends AppTest {
    /**
     * Set in setUp because each test runs with a new Application.
     */
    private Application app;
    /** The count-downs' clock (Rx's computation scheduler). */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The registry is reached through static calls, so devices registered by an earlier test
        // would otherwise still be found by scans.
        StandInDevices.clear();
        // Installed after AppTest's reset has run, so every count-down in a test moves only when
        // clock.advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    // ---- jobs ----

    @Test
    public void deviceTab() {
        signIn("13900080101");
        MainActivity main = launch(MainActivity.class);
        // Discarding that queued Intent means later start checks see only starts the test itself
        // causes.
        nextStarted(); // the first start opens DeviceAddActivity
        // Page 2 of the main pager holds the device tab.
        main.binding.vpMian.setCurrentItem(2);
        View tab = deviceTab(main).getView();
        RecyclerView devices = tab.findViewById(R.id.rl_device);
        // With no device yet, the list shows only its add-new item.
        waitUntil(() -> find(devices, "添加新设备") != null);
        waitUntil(() -> find(tab, "三步上手：开机、连接蓝牙、配置WiFi") != null && find(tab, "推荐产品") != null);
        assertEquals(3, ((RecyclerView) tab.findViewById(R.id.rl)).getAdapter().getItemCount()); // header + 2 recommended
        find(devices, "添加新设备").performClick();
        assertStarted(ChooseDeviceBindActivity.class);

        // Two devices, one set offline, give two device rows plus the trailing add row, hence
        // three children below.
        String online = server.addDevice("13900080101", "AA:00:00:00:08:01");
        server.setDeviceOnline(server.addDevice("13900080101", "AA:00:00:00:08:02"), false);
        deviceTab(main).onRefresh();
        waitUntil(() -> devices.getChildCount() == 3);
        assertNotNull(find(devices.getChildAt(0), "在线"));
        assertNotNull(find(devices.getChildAt(1), "离线"));
        devices.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(DeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The device row passes its device id as the "deviceId" extra.
        assertEquals(online, detail.getStringExtra("deviceId"));
        // Position 2 is the trailing add row, which opens the same chooser as the tab's add icon.
        devices.getChildAt(2).performClick();
        assertStarted(ChooseDeviceBindActivity.class);
        tab.findViewById(R.id.iv_device_add).performClick();
        assertStarted(ChooseDeviceBindActivity.class);
        tab.findViewById(R.id.title_recommend).findViewById(R.id.iv_more).performClick();
        assertStarted(RecommendDeviceActivity.class);

        // a new device shows on refresh even when the recommendations fail
        server.addDevice("13900080101", "AA:00:00:00:08:03");
        // refuseNext makes the next request to that path fail, showing the device list refresh
        // does not depend on the recommendations call.
        server.refuseNext("v1/device/getRecommendDevice");
        deviceTab(main).onRefresh();
        waitUntil(() -> devices.getChildCount() == 4);
    }

    @Test
    public void productList() {
        signIn("13900080102");
        RecommendDeviceActivity a = launch(RecommendDeviceActivity.class);
        waitUntil(() -> a.binding.rlProduct.getChildCount() == 3);
        assertNotNull(find(a.binding.rlProduct, "护眼台灯"));
        // Refreshing is switched on by hand, so the wait below proves onRefresh turns it off once
        // the reload ends.
        a.binding.srlProduct.setRefreshing(true);
        a.onRefresh();
        waitUntil(() -> !a.binding.srlProduct.isRefreshing());
        assertEquals(3, a.binding.rlProduct.getAdapter().getItemCount());
        row(a.binding.rlProduct, "护眼台灯").performClick();
        // A product row opens WebviewActivity at a page URL under the server's base address.
        assertEquals(server.baseUrl() + "page/product3", assertStarted(WebviewActivity.class).getStringExtra("url"));
    }

    @Test
    public void chooseDeviceType() {
        signIn("13900080103");
        ChooseDeviceBindActivity a = launch(ChooseDeviceBindActivity.class);
        // Waits until the device-type content has loaded before clicking either menu.
        waitUntil(() -> "适用于视觉训练仪".contentEquals(a.binding.yanbaoyi.tvName.getText()));
        a.binding.huyanjia.cslMenu.performClick();
        toast("敬请期待");
        a.binding.yanbaoyi.cslMenu.performClick();
        assertStarted(DeviceAddActivity.class);
        // Choosing the supported type both opens the add flow and finishes the chooser.
        assertTrue(a.isFinishing());
    }

    @Test
    public void addDevice() {
        signIn("13900080104");
        // A second member already owns the MAC that YJRS-05 advertises, so the app must refuse
        // that device as bound to another account.
        server.signIn("13900080105");
        server.addDevice("13900080105", "AA:00:00:00:08:05");
        StandInDevices.Device mine = StandInDevices.register("YJRS-04", "AA:00:00:00:08:04");
        StandInDevices.register("YJRS-05", "AA:00:00:00:08:05");
        bluetoothAndWifi();
        DeviceAddActivity a = launch(DeviceAddActivity.class);
        ((DeviceAddPrepareFragment) page(a)).binding.cslAddNewDevice.performClick();
        scan();
        DeviceAddBleFragment ble = (DeviceAddBleFragment) page(a);
        assertEquals(3, ble.binding.rlStep1.getAdapter().getItemCount()); // two devices + the search footer
        row(ble.binding.rlStep1, "YJRS-05").performClick();
        toast("该设备已被其他账号绑定");
        // After the refusal the choose button stays INVISIBLE, so that device cannot be taken
        // further.
        assertEquals(View.INVISIBLE, ble.binding.btStep1Choose.getVisibility());

        joinWifi(chooseDevice(a, "YJRS-04", 11), "Home", "password123", "确定"); // longer than the BLE page's 10 s count-down
        waitUntil(() -> page(a) instanceof DeviceAddSuccessFragment);
        // Answering yes to the save question stores the password in SPUtils under the network
        // name.
        assertEquals("password123", SPUtils.getInstance().getString("Home"));
        // The BLE device received the network name, password and security type, and getWritten
        // holds what it reported after the write.
        assertEquals("Home/password123/WPA/配置成功", mine.getWifiName() + "/" + mine.getWifiPassword() + "/"
                + mine.getWifiType() + "/" + mine.getWritten());
        // Finishing the flow registers the device with this member on the server, under its MAC.
        assertEquals("AA:00:00:00:08:04", server.devices("13900080104").get(0).get("macAddress"));
    }

    @Test
    public void resetWifiOfOfflineDevice() {
        signIn("13900080106");
        String id = server.addDevice("13900080106", "AA:00:00:00:08:06");
        server.setDeviceOnline(id, false);
        StandInDevices.register("YJRS-06", "AA:00:00:00:08:06");
        bluetoothAndWifi();
        DeviceDetailActivity detail = detail(id);
        // An offline device shows the offline banner, whose dialog leads into the add flow again.
        waitUntil(() -> detail.binding.cslOffline.getVisibility() == View.VISIBLE);
        detail.binding.cslOffline.performClick();
        click("去配置");
        Intent reset = assertStarted(DeviceAddActivity.class);
        // Launching the Intent the detail screen started makes the flow begin on the BLE page,
        // skipping the prepare page.
        DeviceAddActivity a = launch(DeviceAddActivity.class, reset);
        assertTrue(page(a) instanceof DeviceAddBleFragment);
        scan();
        // Cafe is an open network, so no password is typed and the save question is declined.
        joinWifi(chooseDevice(a, "YJRS-06", 0), "Cafe", null, "取消");
        waitUntil(() -> page(a) instanceof DeviceAddSuccessFragment);
        ((DeviceAddSuccessFragment) page(a)).binding.btSkip.performClick();
        assertTrue(a.isFinishing());
        // The add activity's result is handed to the detail screen by hand; the detail then
        // reloads and the banner goes away.
        shadowOf(detail).receiveResult(reset, shadowOf(a).getResultCode(), null);
        waitUntil(() -> detail.binding.cslOffline.getVisibility() == View.GONE);
        assertEquals(1, server.device(id).get("networkState"));
    }

    @Test
    public void assignChildAfterBinding() {
        signIn("13900080107");
        String child = server.addChild("13900080107", "小明");
        StandInDevices.register("YJRS-07", "AA:00:00:00:08:07");
        bluetoothAndWifi();
        MainActivity main = launch(MainActivity.class);
        // MainActivity's first start queues the add flow, and that Intent is launched here instead
        // of being discarded.
        DeviceAddActivity a = launch(DeviceAddActivity.class, nextStarted());
        main.binding.vpMian.setCurrentItem(2);
        ((DeviceAddPrepareFragment) page(a)).binding.cslAddNewDevice.performClick();
        scan();
        joinWifi(chooseDevice(a, "YJRS-07", 0), "Home", "password123", "确定");
        waitUntil(() -> page(a) instanceof DeviceAddSuccessFragment);
        ((DeviceAddSuccessFragment) page(a)).binding.btAddChild.performClick();
        Intent choose = assertStarted(ChildActivity.class);
        // The add flow opens the child list in CHOOSE mode.
        assertEquals(ChildActivity.CHOOSE, choose.getIntExtra("type", 0));
        ChildActivity children = launch(ChildActivity.class, choose);
        waitUntil(() -> row(children.binding.rlChild, "小明") != null);
        row(children.binding.rlChild, "小明").findViewById(R.id.content).performClick();
        waitUntil(children::isFinishing);
        // Passing the child screen's result back finishes the add activity and returns the main
        // pager to page 0.
        shadowOf(a).receiveResult(choose, shadowOf(children).getResultCode(), null);
        idle();
        assertTrue(a.isFinishing());
        assertEquals(0, main.binding.vpMian.getCurrentItem());
        // The chosen child ends up as the device's only user on the server.
        assertEquals(List.of(child), server.devices("13900080107").get(0).get("users"));
    }

    @Test
    public void deviceDetail() {
        signIn("13900080108");
        String id = server.addDevice("13900080108", "AA:00:00:00:08:08");
        addUser(id, server.addChild("13900080108", "小明"));
        DeviceDetailActivity a = detail(id);
        waitUntil(() -> row(a.binding.rvDeviceUser, "小明") != null);
        assertEquals("视觉训练仪", a.binding.titlebar.tvLayoutTitle.getText().toString());
        assertEquals("VT-100", a.binding.modelNum.tvParaValue.getText().toString());
        assertEquals("SNAA0000000808", a.binding.modelSerialNum.tvParaValue.getText().toString());
        assertEquals("1.0.0", a.binding.modelVersion.tvParaValue.getText().toString());
        assertEquals(View.GONE, a.binding.cslOffline.getVisibility());
        // A single user added through the server shows the current-user mark.
        assertEquals(View.VISIBLE, row(a.binding.rvDeviceUser, "小明").findViewById(R.id.iv_device_user_select).getVisibility());
        // The unbind button and the add-user footer are present for the owning account;
        // subAccountCannotAddOrManageDevices checks the opposite case.
        assertEquals(View.VISIBLE, a.binding.btDeviceUnbind.getVisibility());
        assertNotNull(find(a.binding.rvDeviceUser, "添加新的使用者"));
    }

    @Test
    public void setCurrentUser() {
        signIn("13900080109");
        String id = server.addDevice("13900080109", "AA:00:00:00:08:09");
        String child = server.addChild("13900080109", "小明");
        addUser(id, child);
        DeviceDetailActivity a = detail(id);
        waitUntil(() -> row(a.binding.rvDeviceUser, "小明") != null);
        View select = row(a.binding.rvDeviceUser, "小明").findViewById(R.id.iv_device_user_select);
        // Tapping the current user asks whether to clear it; after that, tapping the same row asks
        // whether to make it current, as the dialog text check below shows.
        row(a.binding.rvDeviceUser, "小明").findViewById(R.id.content).performClick();
        click("确定"); // 是否将其解除当前使用者
        waitUntil(() -> select.getVisibility() == View.INVISIBLE);
        // Clearing removes the currentUser entry from the server's device.
        assertNull(server.device(id).get("currentUser"));
        row(a.binding.rvDeviceUser, "小明").findViewById(R.id.content).performClick();
        assertNotNull(find(dialog(), "是否将其设为当前使用者"));
        click("确定");
        waitUntil(() -> select.getVisibility() == View.VISIBLE);
        assertEquals(child, server.device(id).get("currentUser"));
    }

    @Test
    public void addUserToDevice() {
        signIn("13900080110");
        String id = server.addDevice("13900080110", "AA:00:00:00:08:10");
        String child = server.addChild("13900080110", "小红");
        DeviceDetailActivity a = detail(id);
        waitUntil(() -> find(a.binding.rvDeviceUser, "添加新的使用者") != null);
        // With no user yet, csl_device_user is the footer row that opens the child chooser.
        a.binding.rvDeviceUser.findViewById(R.id.csl_device_user).performClick();
        Intent choose = assertStarted(ChildActivity.class);
        ChildActivity children = launch(ChildActivity.class, choose);
        waitUntil(() -> row(children.binding.rlChild, "小红") != null);
        row(children.binding.rlChild, "小红").findViewById(R.id.content).performClick();
        toast("添加成功");
        // Once the result is passed back, the detail reloads its user list.
        shadowOf(a).receiveResult(choose, shadowOf(children).getResultCode(), null);
        waitUntil(() -> row(a.binding.rvDeviceUser, "小红") != null);
        assertEquals(List.of(child), server.device(id).get("users"));
        // no other child left: the footer opens the input screen for this device
        a.binding.rvDeviceUser.findViewById(R.id.csl_device_user).performClick();
        Intent input = assertStarted(InputChildInfoActivity.class);
        assertEquals(id, input.getStringExtra("deviceId"));
    }

    @Test
    public void removeChildFromDevice() {
        signIn("13900080111");
        String id = server.addDevice("13900080111", "AA:00:00:00:08:11");
        addUser(id, server.addChild("13900080111", "小明"));
        String other = server.addChild("13900080111", "小红");
        addUser(id, other);
        DeviceDetailActivity a = detail(id);
        waitUntil(() -> row(a.binding.rvDeviceUser, "小明") != null);
        View row = row(a.binding.rvDeviceUser, "小明");
        // Dragging half the row width to the left reveals the delete action; the swipe must not
        // count as a row click, so no dialog opens.
        drag(row, -row.getWidth() / 2f);
        assertNull(ShadowDialog.getLatestDialog()); // the drag is no tap on the row
        tap(row.findViewById(R.id.delete));
        // Cancelling keeps the user; the swipe and delete are then repeated and confirmed.
        click("取消");
        drag(row, -row.getWidth() / 2f);
        tap(row.findViewById(R.id.delete));
        // The confirm button's text comes from R.string.remove.
        click(app.getString(R.string.remove));
        waitUntil(() -> row(a.binding.rvDeviceUser, "小明") == null);
        assertEquals(List.of(other), server.device(id).get("users"));
    }

    @Test
    public void unbindDevice() {
        signIn("13900080112");
        String id = server.addDevice("13900080112", "AA:00:00:00:08:12");
        MainActivity main = launch(MainActivity.class);
        nextStarted();
        main.binding.vpMian.setCurrentItem(2);
        RecyclerView devices = deviceTab(main).getView().findViewById(R.id.rl_device);
        // One device row plus the add row.
        waitUntil(() -> devices.getChildCount() == 2);
        devices.getChildAt(0).performClick();
        Intent open = nextStarted();
        DeviceDetailActivity a = launch(DeviceDetailActivity.class, open);
        waitUntil(() -> a.binding.btDeviceUnbind.getVisibility() == View.VISIBLE);
        a.binding.btDeviceUnbind.performClick();
        assertNotNull(find(dialog(), "是否解绑设备"));
        click("确定");
        toast(app.getString(R.string.unbind_success));
        assertTrue(a.isFinishing());
        // The unbind finishes the screen with RESULT_OK, and the server's device no longer has a
        // family.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNull(server.device(id).get("family"));
        // Delivering RESULT_OK to MainActivity makes the tab reload and fall back to its
        // empty-state item.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        waitUntil(() -> find(devices, "添加设备，开启视觉训练") != null);
    }

    @Test
    public void studyRoomAndGamePark() {
        signIn("13900080113");
        String id = server.addDevice("13900080113", "AA:00:00:00:08:13");
        DeviceDetailActivity detail = detail(id);
        detail.binding.studyVideo.cslControl.performClick();
        StudyGameDetailActivity a = launch(StudyGameDetailActivity.class, assertStarted(StudyGameDetailActivity.class));
        assertEquals("睛晶学习室", a.binding.title.tvLayoutTitle.getText().toString());
        waitUntil(() -> "关闭睛晶学习室".contentEquals(a.binding.bt.getText()));
        row(a.binding.rl, "绘本阅读").performClick();
        // A row click switches that app's open flag on the server, which appOpen reads; the first
        // click here leaves it closed.
        waitUntil(() -> !appOpen(id, "2", 0));
        a.binding.bt.performClick();
        waitUntil(() -> "立即开启".contentEquals(a.binding.bt.getText()));
        // The main button turned the feature off on the server and marked the rows as unavailable.
        assertEquals(false, server.device(id).get("open2"));
        assertEquals(View.VISIBLE, row(a.binding.rl, "绘本阅读").findViewById(R.id.iv_app_unable).getVisibility());
        row(a.binding.rl, "绘本阅读").performClick(); // ignored while the feature is off
        idle();
        assertFalse(appOpen(id, "2", 0));
        a.binding.bt.performClick();
        waitUntil(() -> "关闭睛晶学习室".contentEquals(a.binding.bt.getText()));
        row(a.binding.rl, "绘本阅读").performClick();
        // With the feature back on, a row click switches the app's flag again.
        waitUntil(() -> appOpen(id, "2", 0));

        detail.binding.game.cslControl.performClick();
        Intent gamePark = assertStarted(StudyGameDetailActivity.class);
        StudyGameDetailActivity game = launch(StudyGameDetailActivity.class, gamePark);
        waitUntil(() -> "关闭火眼游乐园".contentEquals(game.binding.bt.getText()));
        assertNotNull(row(game.binding.rl, "追光游戏"));

        // the device was unbound elsewhere: its list fails, and the button has nothing to switch
        server.device(id).put("family", null);
        StudyGameDetailActivity gone = launch(StudyGameDetailActivity.class, gamePark);
        toast("设备不存在");
        // The button is pressed with nothing loaded; the test ends here, so this step only has to
        // complete without throwing.
        gone.binding.bt.performClick();
    }

    // ---- rules, branches and error paths ----

    @Test
    public void prepareChecksBleBluetoothAndPermissions() {
        signIn("13900080114");
        DeviceAddActivity a = launch(DeviceAddActivity.class);
        ((DeviceAddPrepareFragment) page(a)).binding.cslAddNewDevice.performClick();
        // Robolectric reports no BLE feature unless it is set, so the first attempt takes the
        // unsupported branch and finishes the activity.
        toast("本机不支持低功耗蓝牙");
        assertTrue(a.isFinishing());

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        DeviceAddActivity b = launch(DeviceAddActivity.class);
        ((DeviceAddPrepareFragment) page(b)).binding.cslAddNewDevice.performClick();
        toast("需要开启蓝牙");
        // With BLE present but Bluetooth off, the app asks the system to enable it; the result is
        // returned by hand after the adapter is switched on.
        Intent enable = nextStarted();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(b).receiveResult(enable, Activity.RESULT_OK, null);
        idle();
        // Permissions are not granted in this test, so the app explains what it needs; cancelling
        // finishes the activity while still on the prepare page.
        assertNotNull(find(dialog(), "应用需要定位、存储权限"));
        click("取消");
        idle();
        assertTrue(b.isFinishing());
        assertTrue(page(b) instanceof DeviceAddPrepareFragment);

        DeviceAddActivity c = launch(DeviceAddActivity.class);
        ((DeviceAddPrepareFragment) page(c)).binding.btSkip.performClick();
        assertTrue(c.isFinishing());
    }

    @Test
    public void wifiPageRulesAndWrongPassword() {
        signIn("13900080115");
        StandInDevices.Device device = StandInDevices.register("YJRS-15", "AA:00:00:00:08:15");
        bluetoothAndWifi();
        // The resetNet extra starts the flow on the BLE page, as the offline-reset path does.
        DeviceAddActivity a = launch(DeviceAddActivity.class, new Intent(app, DeviceAddActivity.class).putExtra("resetNet", true));
        scan();
        DeviceAddWifiFragment w = chooseDevice(a, "YJRS-15", 0);
        // Pressing Next with no network chosen only shows a prompt.
        w.binding.btStep2Next.performClick();
        toast("请选择WiFi");
        w.binding.etWifiName.performClick();
        click("Cafe");
        // Cafe's scan entry carries no WEP or WPA capability, so the password field is disabled
        // and shows the no-password hint.
        assertFalse(w.binding.etWifiPsw.isEnabled());
        assertEquals("此WiFi无需密码", w.binding.etWifiPsw.getHint().toString());
        w.binding.etWifiName.performClick();
        click("Home");
        assertTrue(w.binding.etWifiPsw.isEnabled());
        w.binding.btStep2Next.performClick();
        toast("请输入WiFi密码");

        // The device takes the wrong password, the app toasts the join failure, and the Wi-Fi page
        // is shown again.
        joinWifi(w, "Home", "short", "确定");
        toast("加入网络失败，请检查密码是否正确后重试");
        assertEquals("short", device.getWifiPassword());
        assertTrue(page(a) instanceof DeviceAddWifiFragment);
        DeviceAddWifiFragment again = (DeviceAddWifiFragment) page(a);
        again.binding.etWifiName.performClick();
        click("Home");
        assertEquals("short", again.binding.etWifiPsw.getText().toString()); // the saved password is filled in
        again.binding.etWifiPsw.setText("password123");
        again.binding.btStep2Next.performClick();
        // A different password for a network that already has one saved asks whether to update it;
        // confirming stores the new one.
        assertNotNull(find(dialog(), "更新密码"));
        click("确定");
        waitUntil(() -> page(a) instanceof DeviceAddSuccessFragment);
        assertEquals("password123", SPUtils.getInstance().getString("Home"));
    }

    @Test
    public void afterBindingWithoutChild() {
        signIn("13900080116");
        StandInDevices.register("YJRS-16", "AA:00:00:00:08:16");
        bluetoothAndWifi();
        DeviceAddActivity a = launch(DeviceAddActivity.class, new Intent(app, DeviceAddActivity.class).putExtra("resetNet", true));
        scan();
        joinWifi(chooseDevice(a, "YJRS-16", 0), "Cafe", null, "取消");
        waitUntil(() -> page(a) instanceof DeviceAddSuccessFragment);
        DeviceAddSuccessFragment success = (DeviceAddSuccessFragment) page(a);
        success.binding.btAddChild.performClick();
        Intent input = assertStarted(InputChildInfoActivity.class);
        // With no child yet, the add-child button opens the input screen for the new device with
        // an empty childId.
        assertEquals(server.devices("13900080116").get(0).get("deviceId"), input.getStringExtra("deviceId"));
        assertEquals("", input.getStringExtra("childId"));
    }

    @Test
    public void subAccountCannotAddOrManageDevices() throws Exception {
        signIn("13900080117");
        String id = server.addDevice("13900080117", "AA:00:00:00:08:17");
        addUser(id, server.addChild("13900080117", "小明"));
        // Adds a second number as a family member of type 1 using the owner's token; signing that
        // number in next makes the app act as that account.
        post("v1/member/addOrDelFamilyMember", "phone=13900080118&type=1");
        signIn("13900080118");
        ChooseDeviceBindActivity choose = launch(ChooseDeviceBindActivity.class);
        // Waits until the chooser has set up its buttons before trying the menus.
        waitUntil(() -> choose.binding.btCancel.hasOnClickListeners());
        choose.binding.yanbaoyi.cslMenu.performClick();
        toast("子账号无权添加设备");
        choose.binding.huyanjia.cslMenu.performClick();
        toast("子账号无权添加设备");
        // Neither menu started anything for the sub-account.
        assertNull(nextStarted());

        DeviceDetailActivity detail = detail(id);
        waitUntil(() -> row(detail.binding.rvDeviceUser, "小明") != null);
        // For a sub-account the unbind button is INVISIBLE and the add-user footer is absent.
        assertEquals(View.INVISIBLE, detail.binding.btDeviceUnbind.getVisibility());
        assertNull(find(detail.binding.rvDeviceUser, "添加新的使用者"));
    }

    // ---- helpers ----

    private void bluetoothAndWifi() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Grants the storage, location and Wi-Fi state permissions that the prepare step otherwise
        // asks for.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        // Home appears twice, at -50 and -70, and Cafe once with no security, giving the picker a
        // repeated name and an open network.
        shadowOf(wifi).setScanResults(Arrays.asList(network("Home", "[WPA2-PSK-CCMP][ESS]", -50),
                network("Cafe", "[ESS]", -60), network("Home", "[WPA2-PSK-CCMP][ESS]", -70)));
    }

    private static ScanResult network(String ssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        result.level = level;
        return result;
    }

    /** Taps the scanned device, waits for the bind check and the seconds given, and goes on to the Wi-Fi page. */
    private DeviceAddWifiFragment chooseDevice(DeviceAddActivity a, String name, int seconds) {
        DeviceAddBleFragment ble = (DeviceAddBleFragment) page(a);
        row(ble.binding.rlStep1, name).performClick();
        // The choose button appears once the server's bind check for the tapped device has passed.
        waitUntil(() -> ble.binding.btStep1Choose.getVisibility() == View.VISIBLE);
        // Moves the count-down clock by the given seconds: 0 leaves it where it is, and 11 runs it
        // past the page's 10 s count-down.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
        ble.binding.btStep1Choose.performClick();
        idle();
        return (DeviceAddWifiFragment) page(a);
    }

    /** Picks the network, types the password (if any) and answers the save-password question. */
    private static void joinWifi(DeviceAddWifiFragment w, String ssid, String password, String answer) {
        tap(w.binding.etWifiName);
        // The network is picked from the dialog that opens on tapping the name field.
        click(ssid);
        if (password != null) {
            w.binding.etWifiPsw.setText(password);
        }
        w.binding.btStep2Next.performClick();
        // answer is the text of the button to click in the dialog that follows Next; the tests
        // pass the confirm or the cancel text.
        click(answer);
    }

    /** The scan starts once the BLE page shows and stops 5 s later. */
    private static void scan() {
        // Runs six seconds of looper time, so the 5 s scan has finished and its results are
        // listed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static Fragment page(DeviceAddActivity a) {
        // The current step of the add flow is the fragment held in R.id.container.
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static DeviceNewFragment deviceTab(MainActivity main) {
        // Idles first so that the pager has created its fragments before they are searched.
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceNewFragment) return (DeviceNewFragment) f;
        }
        throw new AssertionError("no device tab");
    }

    /** DeviceDetailActivity with the extras DeviceNewFragment passes. */
    private DeviceDetailActivity detail(String deviceId) {
        return launch(DeviceDetailActivity.class, new Intent(app, DeviceDetailActivity.class)
                .putExtra("deviceId", deviceId).putExtra("deviceName", "视觉训练仪"));
    }

    private void addUser(String deviceId, String childId) {
        post("v1/device/addMemberDeviceChild", "deviceId=" + deviceId + "&childId=" + childId);
    }

    /** A request of the signed-in member straight to the server (to prepare state). */
    private static void post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                // The stored token is put before the form, so the request runs as whoever signed
                // in last.
                out.write(("token=" + SPUtils.getInstance().getString("token") + "&" + form).getBytes(StandardCharsets.UTF_8));
            }
            // Fails unless the response body contains the quoted code "200".
            assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"200\""));
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean appOpen(String deviceId, String type, int index) {
        Object apps = server.device(deviceId).get("apps");
        // apps is a JsonObject of arrays keyed by type; this reads the open flag of the entry at
        // index.
        return ((com.google.gson.JsonObject) apps).getAsJsonArray(type).get(index).getAsJsonObject().get("open").getAsBoolean();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The list row that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children that are currently laid out are searched, so a row scrolled out of
            // view gives null.
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }
}
