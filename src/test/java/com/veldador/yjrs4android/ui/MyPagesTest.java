/*
 * Tests for the my tab's web-backed pages: week, month and year reports with screenshot sharing
 * and child switching, order and address pages reached through LiveEventBus jump codes, and
 * customer service either as a web page or as a phone call behind permission dialogs. Page, dialog
 * and JavaScript helpers come from WebPagesTest, and every test ends with closeMain. Expected URLs
 * are built by page() with the signed-in token, so each check also proves the token is appended.
 */
package com.veldador.yjrs4android.ui;

import static com.veldador.yjrs4android.ui.WebPagesTest.closeMain;
import static com.veldador.yjrs4android.ui.WebPagesTest.dialogText;
import static com.veldador.yjrs4android.ui.WebPagesTest.js;
import static com.veldador.yjrs4android.ui.WebPagesTest.loadPage;
import static com.veldador.yjrs4android.ui.WebPagesTest.mainAt;
import static com.veldador.yjrs4android.ui.WebPagesTest.open;
import static com.veldador.yjrs4android.ui.WebPagesTest.title;
import static com.veldador.yjrs4android.ui.WebPagesTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.veldador.yjrs4android.AppTest;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.JumpBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reports, orders and address, and customer service, from the my tab. */
public class MyPagesTest extends AppTest {

    @After
    public void after() {
        // Runs after each test, even a failed one, so every test ends with closeMain.
        closeMain();
    }

    /** Posts the code on the bus; one of the pages started (screens of earlier tests may hear it too) is the URL. */
    private static void post(int code, String url) {
        // The JumpBean carries no URL, so the screen that hears the code must supply the page
        // itself.
        LiveEventBus.get(JumpBean.class).post(new JumpBean(code, null));
        // Idling the main looper delivers the bus event and runs the starts it causes before the
        // queue is drained.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> started = new ArrayList<>();
        // Collects the URL of every started screen, because MainActivity instances from earlier
        // tests may answer the same code. The assertion message lists them all.
        for (Intent intent; (intent = nextStarted()) != null; ) started.add(intent.getStringExtra(WebviewActivity.URL));
        assertTrue(started + "", started.contains(url));
    }

    /** The my tab once the page URLs have arrived. */
    private MainActivity myTab() {
        MainActivity main = mainAt(3);
        // "f3" is the tag ViewPager2's FragmentStateAdapter gives the page with item id 3.
        MyFragment my = (MyFragment) main.getSupportFragmentManager().findFragmentByTag("f3");
        // mAddressBean is the tab's loaded data; it must be present before any row is clicked.
        waitUntil(() -> my.mAddressBean != null);
        return main;
    }

    /** The my tab of a member with no customer-service page, whose kefu row asks to call. */
    private MainActivity myTabWithoutServicePage(String phone) {
        signIn(phone);
        // A blank service URL on the member makes the kefu row fall back to the call dialog.
        server.member(phone).put("customerServiceUrl", "");
        return myTab();
    }

    private static String page(String name) {
        return server.baseUrl() + "page/" + name + "?token=" + SPUtils.getInstance().getString("token");
    }

    @Test
    public void weekMonthYearReports() throws Exception {
        String phone = "13900370001";
        signIn(phone);
        server.addChild(phone, "小明");
        String second = server.addChild(phone, "小红");
        MainActivity main = myTab();
        // The month report is reached through its bus code; the week report button below goes
        // through the tab itself.
        post(SystemConst.CODE_MONTH_REPORT, page("monthReportPage"));
        main.findViewById(R.id.ibt_week_report).performClick();
        WebviewActivity report = open(nextStarted());
        assertEquals(page("weekReportPage"), shadowOf(web(report)).getLastLoadedUrl());
        loadPage(report);
        assertEquals("周报", title(report));

        // share asks the page for its screenshot
        report.findViewById(R.id.iv_layout_title_right).performClick();
        // The share button only evaluates this JavaScript; the screenshot is produced by the page.
        assertEquals("GenerateScreenshot()", shadowOf(web(report)).getLastEvaluatedJavascript());
        // which the page defines: it asks the server for the screenshot and gives it to the share dialog
        try (InputStream in = new URL(page("weekReportPage")).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Reads the served HTML to check that the page defines the function the share button
            // calls: it fetches the screenshot endpoint and passes the result to the webView
            // bridge's showShareDialog.
            assertTrue(html.contains("function GenerateScreenshot() {fetch('" + server.baseUrl() + "v1/member/getGenerateScreenshot'"));
            assertTrue(html.contains("webView.showShareDialog(a.data)"));
        }
        // the child switch sets the current child and reloads the report
        assertEquals(View.VISIBLE, report.findViewById(R.id.iv_change_child).getVisibility());
        report.findViewById(R.id.iv_change_child).performClick();
        // Waits until the child picker lists the second child, because the child list loads
        // asynchronously.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && dialogText(ShadowDialog.getLatestDialog()).contains("小红"));
        click("小红");
        // Exactly one reload must follow the choice, and the server must then hold the new current
        // child.
        waitUntil(() -> shadowOf(web(report)).getReloadInvocations() == 1);
        assertEquals(second, server.member(phone).get("currentChild"));
    }

    @Test
    public void reportValueThatIsNoUrlIsToasted() {
        String phone = "13900370002";
        signIn(phone);
        server.member(phone).put("weekReportUrl", "周报将在周一生成");
        MainActivity main = myTab();
        main.findViewById(R.id.ibt_week_report).performClick();
        // A report value that is not a URL is toasted as it is, and no web screen starts.
        toast("周报将在周一生成");
        assertEquals(null, nextStarted());
    }

    @Test
    public void ordersAndAddress() throws Exception {
        String phone = "13900370003";
        signIn(phone);
        MainActivity main = myTab();
        // The order is added after the tab has loaded, so the orders page must fetch it on open.
        server.addOrder(phone, "视觉训练仪", "1999.00");
        main.findViewById(R.id.monthReport).performClick();
        WebviewActivity orders = open(nextStarted());
        loadPage(orders);
        assertEquals("我的订单", title(orders));
        // The orders page uses a white title text.
        assertEquals(Color.WHITE, ((TextView) orders.findViewById(R.id.tv_layout_title)).getCurrentTextColor());

        int[] codes = {SystemConst.CODE_ORDER_UNPAID, SystemConst.CODE_ORDER_UNRECEIVED, SystemConst.CODE_ORDER_RETURN,
                SystemConst.CODE_ORDER_ALL, SystemConst.CODE_ADDRESS};
        String[] pages = {"personOrderDetailUnpaid", "personOrderDetailUnreceived", "personOrderDetailRefund", "personOrderDetail", "address"};
        // codes[i] must open pages[i]; the two arrays are paired by index.
        for (int i = 0; i < codes.length; i++) {
            post(codes[i], page(pages[i]));
        }
    }

    @Test
    public void customerService() {
        MainActivity main = myTabWithoutServicePage("13900370004");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.findViewById(R.id.kefu).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // dialogText joins the dialog's texts with "|": number, question, then the cancel and call
        // buttons.
        assertEquals("4000000000|是否拨打客服电话|取消|拨打|", dialogText(confirm));
        click("拨打");
        shadowOf(main.getMainLooper()).idle();
        Intent dial = nextStarted();
        // With CALL_PHONE granted, the call button starts a dial intent for the service number.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void customerServiceCallDeniedClosesTheCaller() {
        MainActivity main = myTabWithoutServicePage("13900370005");
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        main.findViewById(R.id.kefu).performClick();
        click("拨打");
        shadowOf(main.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The permission result is fed back by hand with the request code Robolectric recorded, as
        // the system would deliver it.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(main.getMainLooper()).idle();
        // permanently denied: the settings prompt; declining it closes MainActivity, as CallPhoneUtils does
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(dialogText(settings).contains("您需要去应用程序设置当中手动开启电话权限"));
        click("取消");
        assertTrue(main.isFinishing());
    }

    @Test
    public void customerServicePageAndBridge() throws Exception {
        signIn("13900370006");
        MainActivity main = myTab();
        main.findViewById(R.id.kefu).performClick();
        WebviewActivity web = open(nextStarted());
        loadPage(web);
        assertEquals("帮助与客服", title(web));

        // The JavaScript interface registered as "webView" is the WebviewActivity itself, so its
        // bridge methods can be called directly.
        WebviewActivity bridge = (WebviewActivity) shadowOf(web(web)).getJavascriptInterface("webView");
        Runnable[] calls = {() -> bridge.toChat("1", "g", "e", "客服", "c"), () -> bridge.toExpert("c", "e"), () -> bridge.toLecture("l"), bridge::toKefu};
        for (Runnable call : calls) {
            js(call);
            // Chat, expert, lecture and kefu calls from the page all end in the same call dialog.
            // Cancelling each one means the next check sees a fresh dialog.
            assertEquals("4000000000|是否拨打客服电话|取消|拨打|", dialogText(ShadowDialog.getLatestDialog()));
            click("取消");
        }
    }
}
