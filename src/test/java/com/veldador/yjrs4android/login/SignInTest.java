/*
 * Drives the app's sign-in flows end to end under Robolectric, checking which activity each action
 * starts and what is left in SPUtils and on the test server. Tests build state through small
 * helpers: loginScreen ticks the agreement box, submitCode requests a code and reads it back from
 * the server before submitting, and assertSignedIn checks both the stored phone and that the
 * stored token is live on the server. Server replies arrive asynchronously, so steps that depend
 * on them wait with waitUntil before asserting.
 */
package com.veldador.yjrs4android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.veldador.yjrs4android.AppTest;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.databinding.LayoutLoginVerifyCodeBinding;
import com.veldador.yjrs4android.ui.LoginActivity;
import com.veldador.yjrs4android.ui.MainActivity;
import com.veldador.yjrs4android.ui.PersonActivity;
import com.veldador.yjrs4android.ui.SettingActivity;
import com.veldador.yjrs4android.ui.ThirdBindActivity;
import com.veldador.yjrs4android.ui.WebviewActivity;
import com.veldador.yjrs4android.ui.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Launch, the four ways to sign in, binding a phone, signing out and an expired session. */
public class SignInTest extends AppTest {

    @Test
    public void launchRoutesByToken() {
        launch(WelcomeActivity.class);
        assertStarted(LoginActivity.class);

        // With no stored token the welcome screen routes to login; once signIn has stored one, the
        // same launch goes straight to main.
        signIn("13900050001");
        launch(WelcomeActivity.class);
        assertStarted(MainActivity.class);
    }

    @Test
    public void signInByOneKey() {
        // The line number carries a country prefix and spaces, yet the stored phone is asserted as
        // "13900050002", so one-key sign-in must reduce "+86 139 0005 0002" to the bare digits.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setLine1Number("+86 139 0005 0002");
        LoginActivity login = loginScreen();
        login.binding.loginPhone.btOnekey.performClick();
        assertStarted(MainActivity.class);
        assertSignedIn("13900050002");
    }

    @Test
    public void signInBySmsCode() {
        LoginActivity login = loginScreen();
        // The code form starts hidden; pressing the other-phone button swaps it in place of the
        // one-key panel.
        assertEquals(View.GONE, login.binding.logonVerifyCode.getRoot().getVisibility());
        login.binding.loginPhone.btOtherPhone.performClick();
        assertEquals(View.GONE, login.binding.loginPhone.getRoot().getVisibility());
        assertEquals(View.VISIBLE, login.binding.logonVerifyCode.getRoot().getVisibility());
        submitCode(login.binding.logonVerifyCode, "13900050003");
        assertStarted(MainActivity.class);
        assertSignedIn("13900050003");
    }

    @Test
    public void signInByThirdParty() {
        LoginActivity login = loginScreen();
        login.binding.ibtWechat.performClick();
        // This WeChat account has no phone yet, so login hands off to the bind screen with a
        // "Wechat_" user id instead of starting main.
        Intent bind = assertStarted(ThirdBindActivity.class);
        assertTrue(bind.getStringExtra(ThirdBindActivity.USER_ID).startsWith("Wechat_"));

        ThirdBindActivity third = launch(ThirdBindActivity.class, bind);
        // The shared code form is relabelled "绑定" (bind) on this screen.
        assertEquals("绑定", third.binding.thirdBind.btVerifyCodeLogin.getText().toString());
        submitCode(third.binding.thirdBind, "13900050004");
        // The bind screen finishes only after the server replies, so its result code is read after
        // waiting.
        waitUntil(third::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(third).getResultCode());
        // Binding also copies the third-party nickname from the intent onto the new member record.
        assertEquals(bind.getStringExtra(ThirdBindActivity.NICK_NAME), server.member("13900050004").get("nickName"));
        // Robolectric does not deliver activity results on its own, so the bind result is passed
        // back to the login screen by hand; RESULT_OK makes it continue to main.
        shadowOf(login).receiveResult(bind, shadowOf(third).getResultCode(), null);
        assertStarted(MainActivity.class);

        // the account now has a phone: the same button signs in at once
        SPUtils.getInstance().clear();
        // SPUtils was cleared above, so this press can only succeed because the server now links
        // the WeChat id to the bound phone.
        loginScreen().binding.ibtWechat.performClick();
        assertStarted(MainActivity.class);
        assertSignedIn("13900050004");
    }

    @Test
    public void signInByAlipayAsksForAPhone() {
        loginScreen().binding.ibtAlipay.performClick();
        Intent bind = assertStarted(ThirdBindActivity.class);
        // The Alipay id starts with "2088", and the intent also carries the Alipay type and a
        // non-empty auth code for the bind step.
        assertTrue(bind.getStringExtra(ThirdBindActivity.USER_ID).startsWith("2088"));
        assertEquals(LoginActivity.TYPE_ALIPAY, bind.getIntExtra(ThirdBindActivity.TYPE, 0));
        assertFalse(bind.getStringExtra(ThirdBindActivity.AUTH_CODE).isEmpty());
    }

    @Test
    public void signOut() {
        // Runs the same sign-out flow from both screens; each pass signs in afresh because the
        // previous pass cleared the token.
        for (Class<? extends Activity> type : new Class[]{SettingActivity.class, PersonActivity.class}) {
            String token = signIn("13900050006");
            Activity screen = launch(type);
            screen.findViewById(R.id.bt_logout).performClick();
            // Confirms the sign-out dialog.
            click("确定");
            assertStarted(LoginActivity.class);
            assertTrue(screen.isFinishing());
            // Sign-out revokes the token on the server as well as clearing it locally.
            assertFalse(server.signedIn(token));
            assertEquals("", SPUtils.getInstance().getString("token"));
            // only SettingActivity writes the privacy flag back
            assertEquals(type == SettingActivity.class, SPUtils.getInstance().getBoolean("showPrivacy"));
        }
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        // A token the server does not recognise makes PersonActivity show the expired-session
        // dialog.
        SPUtils.getInstance().put("token", "unknown");
        Activity screen = launch(PersonActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录已过期，请重新登录", ((TextView) find(dialog.getWindow().getDecorView(), "登录已过期，请重新登录")).getText());
        click("确定");
        assertStarted(LoginActivity.class);
        assertTrue(screen.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("token"));
        // Unlike sign-out from PersonActivity, the expiry path leaves showPrivacy true.
        assertTrue(SPUtils.getInstance().getBoolean("showPrivacy"));
    }

    @Test
    public void codeFormsRefuseBadInputBeforeAnyRequest() {
        LoginActivity login = loginScreen();
        login.binding.loginPhone.btOtherPhone.performClick();
        ThirdBindActivity third = launch(ThirdBindActivity.class, new Intent(RuntimeEnvironment.getApplication(), ThirdBindActivity.class)
                .putExtra(ThirdBindActivity.USER_ID, "Wechat_9").putExtra(ThirdBindActivity.TYPE, LoginActivity.TYPE_WECHAT));
        // Both screens use the same form binding, so one loop checks each for the same order of
        // checks: empty phone, malformed phone ("12900050007" rejected, "13900050007" accepted),
        // then missing code.
        for (LayoutLoginVerifyCodeBinding form : new LayoutLoginVerifyCodeBinding[]{login.binding.logonVerifyCode, third.binding.thirdBind}) {
            form.btVerifyCode.performClick();
            toast("请输入手机号");
            form.etPhone.setText("12900050007");
            form.btVerifyCode.performClick();
            toast("请输入正确的手机号");
            form.btVerifyCodeLogin.performClick();
            toast("请输入正确的手机号");
            form.etPhone.setText("13900050007");
            form.btVerifyCodeLogin.performClick();
            toast("请输入验证码");
            // No code was ever requested, so every rejection above happened on the device.
            assertNull(server.verifyCode("13900050007"));
        }
        // Nor was any member created for the number on either screen.
        assertNull(server.member("13900050007"));
    }

    @Test
    public void signInFailuresKeepTheLoginScreen() {
        // the agreement must be accepted first
        LoginActivity login = launch(LoginActivity.class);
        // Launched directly rather than through loginScreen, so the agreement box is still
        // unticked and the press is refused.
        login.binding.loginPhone.btOnekey.performClick();
        toast("请先阅读并同意用户协议和隐私政策");
        // its two titles open their pages
        ClickableSpan[] titles = ((Spanned) login.binding.tvAgree.getText()).getSpans(0, login.binding.tvAgree.length(), ClickableSpan.class);
        titles[0].onClick(login.binding.tvAgree);
        assertEquals(SystemConst.TERMS, assertStarted(WebviewActivity.class).getStringExtra(WebviewActivity.URL));
        titles[1].onClick(login.binding.tvAgree);
        assertEquals(SystemConst.PRIVACY, assertStarted(WebviewActivity.class).getStringExtra(WebviewActivity.URL));

        // no number on the device: the failure is shown and the phone form offered
        login.binding.cbLogin.setChecked(true);
        // No line number was set on the device here, so one-key sign-in fails and falls back to
        // the code form.
        login.binding.loginPhone.btOnekey.performClick();
        waitUntil(() -> login.binding.logonVerifyCode.getRoot().getVisibility() == View.VISIBLE);
        toast("一键登录失败：无法获取本机号码，请使用其他手机号登录");

        // a wrong code: the server's message
        LayoutLoginVerifyCodeBinding form = login.binding.logonVerifyCode;
        form.etPhone.setText("13900050008");
        form.btVerifyCode.performClick();
        waitUntil(() -> server.verifyCode("13900050008") != null);
        // the count-down ticks on its own thread
        waitUntil(() -> form.btVerifyCode.getText().toString().matches(".*\\(\\d+s\\)"));
        assertFalse(form.btVerifyCode.isEnabled());
        form.etVerifyCode.setText("wrong");
        form.btVerifyCodeLogin.performClick();
        toast("验证码错误");
        // A rejected code starts no activity and stores no token.
        assertNull(nextStarted());
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    private static LoginActivity loginScreen() {
        LoginActivity login = launch(LoginActivity.class);
        // Ticking the agreement box first keeps one-key and code sign-in from being refused with
        // the agreement toast.
        login.binding.cbLogin.setChecked(true);
        return login;
    }

    /** Asks for a code, enters the one the server sent and submits. */
    private static void submitCode(LayoutLoginVerifyCodeBinding form, String phone) {
        form.etPhone.setText(phone);
        form.btVerifyCode.performClick();
        // The code is sent asynchronously; waiting until the server holds it avoids submitting an
        // empty code.
        waitUntil(() -> server.verifyCode(phone) != null);
        form.etVerifyCode.setText(server.verifyCode(phone));
        form.btVerifyCodeLogin.performClick();
    }

    private static void assertSignedIn(String phone) {
        assertEquals(phone, SPUtils.getInstance().getString("phone"));
        // The token is read back from preferences and checked on the server, proving sign-in
        // stored a live session rather than any string.
        assertTrue(server.signedIn(SPUtils.getInstance().getString("token")));
    }
}
