/*
 * Drives the order page's pay flow end to end against the test server. openPay loads the order web
 * page, calls its toPay and checks that it asked for PayActivity, then builds that screen from the
 * same intent. It returns both screens so a test can later hand the pay result back to the web
 * page. The payment SDKs are reached through static payer hooks on PayTask and IWXAPI, which a
 * test sets to capture requests and noPayer clears. The server's order record, with payType,
 * payState and expireTime, is both the setup and what gets asserted.
 */
package com.veldador.yjrs4android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.veldador.yjrs4android.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Paying an order from the web page's toPay, against the server's order state. */
public class PayOrderTest extends AppTest {
    private ActivityController<PayActivity> payScreen;

    /**
     * Runs after every test: the hooks are static, so a payer stub set in one test would otherwise
     * answer payments in the next.
     */
    @After
    public void noPayer() {
        PayTask.payer = null;
        IWXAPI.payer = null;
    }

    /** The order page's toPay opens PayActivity for a result; returns the web page and the pay screen. */
    private Activity[] openPay(String orderNo) {
        WebviewActivity web = launch(WebviewActivity.class, new Intent().putExtra(WebviewActivity.URL,
                server.baseUrl() + "page/personOrderDetail"));
        web.toPay(orderNo);
        Intent intent = nextStarted();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the pay screen through create, start and resume; the controller is kept in
        // a field so the test can later pause and resume the screen.
        payScreen = Robolectric.buildActivity(PayActivity.class, intent).setup();
        return new Activity[]{web, payScreen.get()};
    }

    @Test
    public void payForAnOrder() {
        signIn("13900100001");
        String no = server.addOrder("13900100001", "视力训练课程", "99.00");
        Activity[] screens = openPay(no);
        PayActivity pay = (PayActivity) screens[1];
        waitUntil(() -> pay.binding.tvPayTime.getText().toString().startsWith("请在"));
        assertEquals("视力训练课程", pay.binding.tvPayTitle.getText().toString());
        assertEquals("¥99.00", pay.binding.tvPayPrice.getText().toString());
        assertEquals("视力训练课程 x1", pay.binding.tvPayInfo.getText().toString());
        // The countdown must show 20 to 39 minutes left, since the first minute digit may only be
        // 2 or 3.
        assertTrue(pay.binding.tvPayTime.getText().toString().matches("请在[23]\\d分\\d\\d秒内完成支付！"));

        pay.binding.alipay.cslPay.performClick();
        // No Alipay payer is set here, so the attempt ends unfinished. The server has still
        // recorded pay type 1 with pay state 0, and the screen stays open.
        waitUntil(() -> "支付未完成".equals(pay.binding.tvPayTips.getText().toString()));
        assertEquals(1, server.order(no).get("payType"));
        assertEquals(0, server.order(no).get("payState"));
        assertFalse(pay.isFinishing());

        // paid in WeChat after the request returned: seen when the pay screen is back in front
        PayReq[] sent = new PayReq[1];
        // The stub only captures the request and never reports a result, so completion has to come
        // from the server's order state.
        IWXAPI.payer = req -> sent[0] = req;
        pay.binding.wechat.cslPay.performClick();
        waitUntil(() -> sent[0] != null);
        assertFalse(pay.isFinishing());
        server.markPaid(no);
        // Pausing and resuming stands for coming back from WeChat. On resume the screen sees the
        // order already paid, closes with RESULT_OK and leaves pay type 2.
        payScreen.pause().resume();
        waitUntil(pay::isFinishing);
        assertEquals(2, server.order(no).get("payType"));
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // Hands the pay screen's OK result to the web page's pending request for a result, and
        // that makes the web page finish as well.
        shadowOf(screens[0]).receiveResult(shadowOf(screens[0]).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(screens[0].isFinishing());
    }

    @Test
    public void payCountdownExpires() {
        signIn("13900100003");
        String no = server.addOrder("13900100003", "视力检测", "9.90");
        // An expire time long past makes the countdown show the timeout message at once.
        server.order(no).put("expireTime", "2020-01-01 00:00:00");
        PayActivity pay = (PayActivity) openPay(no)[1];
        waitUntil(() -> "订单已超时，请重新下单".equals(pay.binding.tvPayTime.getText().toString()));
    }
}
