/*
 * Drives the discovery tab and the in-app web page under Robolectric against the test server. The
 * tests act as the browser: they call the WebViewClient and WebChromeClient that the activity
 * installed on the shadow WebView, then check the title bar, the offline view, the intents the app
 * started and the recorded shares. mainAt keeps its ActivityController in a static field, and the
 * @After hook destroys it through closeMain. loadPage fetches the page that was last loaded so the
 * title it passes on is the server's own. js runs bridge calls off the main thread and then drains
 * the main looper so their posted work is done before the asserts.
 */
package com.veldador.yjrs4android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.veldador.yjrs4android.AppTest;
import com.veldador.yjrs4android.R;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** Discovery, in-app web pages and the JS bridge, and sharing. */
public class WebPagesTest extends AppTest {

    private static ActivityController<MainActivity> mainController;

    /** MainActivity (no add-device page), switched to the given tab through the bottom bar. */
    static MainActivity mainAt(int tab) {
        // Written before setup(), because the activity is created inside that call and would not
        // see a later write.
        SPUtils.getInstance().put("hasDevice", true);
        // Robolectric's setup() runs create, start, postCreate, resume and visible, so the
        // returned activity is fully resumed.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar)).getChildAt(tab).performClick();
        return main;
    }

    /** Ends the main screen, so that its bus observers do not outlive the test. */
    static void closeMain() {
        // Lifecycle order is pause, then stop, then destroy; the null check lets tests that never
        // opened the main screen pass through, and clearing the field makes a second call do
        // nothing.
        if (mainController != null) mainController.pause().stop().destroy();
        mainController = null;
    }

    @After
    public void after() {
        closeMain();
    }

    /** The WebviewActivity for the intent the app started. */
    static WebviewActivity open(Intent started) {
        // Fails at once if the app started some other activity, before trying to launch it.
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
        return launch(WebviewActivity.class, started);
    }

    static WebView web(Activity activity) {
        return activity.findViewById(R.id.webview);
    }

    /** Plays the browser's part: the page starts, the server's page gives its title, the page finishes. */
    static void loadPage(WebviewActivity activity) throws Exception {
        WebView web = web(activity);
        // The URL the activity last asked the WebView to load; it must be an address the test
        // server answers, because it is fetched below.
        String url = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // With (?s) the dot also matches newlines, so the whole document is replaced by the
            // text between the title tags: "<html><title>A</title></html>" gives "A". With no
            // title tag nothing matches, and the entire HTML is passed on unchanged.
            shadowOf(web).getWebChromeClient().onReceivedTitle(web, html.replaceAll("(?s).*<title>(.*)</title>.*", "$1"));
        }
        // Finished comes last, after started and the title, in a real load's order; the visibility
        // asserts in the tests are read after this call.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_layout_title)).getText().toString();
    }

    private static String startedUrl() {
        // The URL extra of the next intent the app started, that is, the address WebviewActivity
        // would be opened with.
        return nextStarted().getStringExtra(WebviewActivity.URL);
    }

    @Test
    public void discovery() throws Exception {
        signIn("13900170001");
        MainActivity main = mainAt(1);
        // "f1" is the tag ViewPager2's FragmentStateAdapter gives the fragment at position 1 ("f"
        // plus its item id, which defaults to the position).
        DiscoveryFragment discovery = (DiscoveryFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        // Blocks until the fragment has set this field, which serves as the sign that its data has
        // arrived before the two lists are counted.
        waitUntil(() -> discovery.mExpertLectureListUrl != null);
        View page = discovery.getView();
        RecyclerView experts = page.findViewById(R.id.rl_expert), contents = page.findViewById(R.id.rl_content);
        assertEquals(2, experts.getAdapter().getItemCount());
        assertEquals(2, contents.getAdapter().getItemCount());
        // three lectures, two shown: "more" shows; both recommendations shown: no "more"
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_expert_more).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_content_more).getVisibility());

        // Clicks the second expert row (index 1), which should open the second lecture's detail
        // page.
        experts.getChildAt(1).performClick();
        WebviewActivity lecture = open(nextStarted());
        assertEquals(server.baseUrl() + "page/expertLectureDetail2", shadowOf(web(lecture)).getLastLoadedUrl());
        loadPage(lecture);
        // After a full load of the lecture page, the title bar is expected to be hidden.
        assertEquals(View.GONE, lecture.findViewById(R.id.titlebar).getVisibility());
        // a link on the lecture's own site opens in the view, with the title bar back
        WebView view = web(lecture);
        String own = server.baseUrl() + "page/contentDetail1";
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, own);
        assertEquals(own, shadowOf(view).getLastLoadedUrl());
        loadPage(lecture);
        assertEquals(View.VISIBLE, lecture.findViewById(R.id.titlebar).getVisibility());
        // another site goes to the browser, away from the page's bridge; no http parts in https pages
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.invalid/ad");
        assertEquals(own, shadowOf(view).getLastLoadedUrl());
        assertEquals(Uri.parse("https://example.invalid/ad"), nextStarted().getData());
        // MIXED_CONTENT_NEVER_ALLOW means an https page may not load http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        contents.getChildAt(0).performClick();
        assertEquals(server.baseUrl() + "page/contentDetail1", startedUrl());
        page.findViewById(R.id.tv_expert_more).performClick();
        assertEquals(server.baseUrl() + "page/expertLectureList", startedUrl());

        // banner 1 (jumpType 1) opens its link; banner 2 (jumpType 2, code 3001) switches to the device tab
        Banner<?, ?> banner = page.findViewById(R.id.banner);
        bannerPage(banner).performClick();
        assertEquals(server.baseUrl() + "page/contentDetail1", startedUrl());
        // Moves one page without smooth scrolling; the looper is idled so the pager's posted
        // updates run before the next page is laid out.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        shadowOf(main.getMainLooper()).idle();
        bannerPage(banner).performClick();
        shadowOf(main.getMainLooper()).idle();
        // Index 2 of the main pager is the device tab the second banner is expected to switch to.
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.vp_mian)).getCurrentItem());
    }

    private static View bannerPage(Banner<?, ?> banner) {
        ViewPager2 pager = banner.getViewPager2();
        // Without a measure and layout pass, the pager's RecyclerView has bound no view holders
        // and findViewHolderForAdapterPosition would return null. Any exact size works; 288 by 160
        // is used here.
        pager.measure(View.MeasureSpec.makeMeasureSpec(288, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 288, 160);
        // ViewPager2's first child is its internal RecyclerView, which holds the page views.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    private static WebviewActivity openPage(String name) throws Exception {
        // Builds the intent directly rather than through a click, so the test starts on the page
        // itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra(WebviewActivity.URL, server.baseUrl() + "page/" + name);
        WebviewActivity web = launch(WebviewActivity.class, intent);
        loadPage(web);
        return web;
    }

    @Test
    public void webPageInApp() throws Exception {
        signIn("13900170002");
        WebviewActivity web = openPage("contentDetail1");
        assertEquals(server.baseUrl() + "page/contentDetail1", shadowOf(web(web)).getLastLoadedUrl());
        // The expected title is the server page's title tag, passed on by loadPage.
        assertEquals("20-20-20护眼法则", title(web));
        assertEquals(View.VISIBLE, web.findViewById(R.id.iv_layout_title_right).getVisibility());

        // back goes back in the page history, then closes
        shadowOf(web(web)).setCanGoBack(true);
        web.findViewById(R.id.iv_layout_title_back).performClick();
        assertEquals(1, shadowOf(web(web)).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(web(web)).setCanGoBack(false);
        web.findViewById(R.id.iv_layout_title_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void webPageOfflineShowsOfflineViewAndRetries() throws Exception {
        signIn("13900170003");
        WebviewActivity web = openPage("contentList");
        ConnectivityManager cm = (ConnectivityManager) web.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline to any code that asks
        // ConnectivityManager; the original info is kept so it can be restored later.
        shadowOf(cm).setActiveNetworkInfo(null);
        // WebResourceRequest is an interface, so a proxy answers it. Every boolean method returns
        // true, which makes the error count as a main-frame error. Every other method returns the
        // loaded Uri, so getUrl works, but a method returning a String or a Map would throw
        // ClassCastException.
        shadowOf(web(web)).getWebViewClient().onReceivedError(web(web), (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class[]{WebResourceRequest.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? (Object) true : Uri.parse(shadowOf(web(web)).getLastLoadedUrl())), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            // The description is the activity's own disconnect constant, so the error matches
            // whatever text the activity checks for.
            public CharSequence getDescription() { return WebviewActivity.DISCONNECT_ERROR; }
        });
        View offline = web.findViewById(R.id.offline);
        assertEquals(View.VISIBLE, offline.getVisibility());
        assertEquals(View.GONE, web(web).getVisibility());

        // While still offline, a retry only shows the toast and does not reload, as the next two
        // lines check.
        offline.performClick();
        toast("请检查网络设置");
        assertEquals(0, shadowOf(web(web)).getReloadInvocations());
        shadowOf(cm).setActiveNetworkInfo(online);
        offline.performClick();
        // Once the network is back, the same click reloads exactly once.
        assertEquals(1, shadowOf(web(web)).getReloadInvocations());
        // The reload must be followed through to the finished callback before the web view comes
        // back and the offline view hides.
        loadPage(web);
        assertEquals(View.VISIBLE, web(web).getVisibility());
        assertEquals(View.GONE, offline.getVisibility());
    }

    @Test
    public void webPageLinksAndTitles() throws Exception {
        signIn("13900170007");
        WebviewActivity web = openPage("contentList");
        WebView view = web(web);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4000000000");
        Intent call = nextStarted();
        // Action and data are joined into one string, so a mismatch in either shows in a single
        // assert.
        assertEquals(Intent.ACTION_VIEW + " tel:4000000000", call.getAction() + " " + call.getDataString());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/business");
        // A scheme with no handler starts nothing, and the view keeps its current page.
        assertEquals(null, nextStarted());
        assertEquals(server.baseUrl() + "page/contentList", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, server.baseUrl() + "page/contentDetail2");
        assertEquals(server.baseUrl() + "page/contentDetail2", shadowOf(view).getLastLoadedUrl());

        // a title that is an address is no title; a gateway error page shows the offline view
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, server.baseUrl() + "page/contentDetail2");
        // A title that is just the page address is not shown; the title bar falls back to the
        // app's default text.
        assertEquals("日视之源", title(web));
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "502 Bad Gateway");
        // The title alone changes nothing visible here; it is the finished callback, run after a
        // gateway-error title, that brings up the offline view.
        shadowOf(view).getWebViewClient().onPageFinished(view, server.baseUrl() + "page/contentDetail2");
        assertEquals(View.VISIBLE, web.findViewById(R.id.offline).getVisibility());
    }

    @Test
    public void jsBridgeReachesItsHandlers() throws Exception {
        signIn("13900170005");
        WebviewActivity web = openPage("contentDetail2");
        WebviewActivity bridge = (WebviewActivity) shadowOf(web(web)).getJavascriptInterface("webView");
        // The page's "webView" object is the activity itself, so bridge calls land on its methods.
        assertSame(web, bridge);

        js(() -> bridge.toPay("NO1"));
        assertEquals(PayActivity.class.getName(), nextStarted().getComponent().getClassName());
        js(() -> bridge.toShare(server.baseUrl() + "page/contentDetail2"));
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains("朋友圈"));
        js(bridge::goBack);
        assertTrue(web.isFinishing());
    }

    /** Calls the bridge as a page does: on the WebView's own thread, not the main one. */
    static void js(Runnable call) throws InterruptedException {
        // A one-element array carries the throwable out of the lambda, because captured locals
        // must be effectively final.
        Throwable[] failed = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                failed[0] = t;
            }
        }, "JavaBridge");
        thread.start();
        thread.join();
        // A failure on the bridge thread is rethrown on the test thread; otherwise it would be
        // lost and the test would pass.
        if (failed[0] != null) throw new AssertionError(failed[0]);
        // Drains whatever the bridge call posted to the main thread, such as starting an activity
        // or showing a dialog, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogText(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Each TextView's text is appended with a '|' after it, depth first; a dialog holding "A"
        // and then "B" gives "A|B|". Buttons and other TextView subclasses are included.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            // Recurses into every child, so text nested at any depth in the dialog's layout is
            // collected.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void shareAPage() throws Exception {
        signIn("13900170006");
        WebviewActivity web = openPage("contentDetail1");
        // Paired with platforms by index: the i-th button should record the i-th platform.
        int[] targets = {R.id.weixi, R.id.pengyouquan, R.id.qq, R.id.qqzong};
        String[] platforms = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
        for (int i = 0; i < 4; i++) {
            // The dialog is reopened on every pass, because each pass closes it at the end.
            web.findViewById(R.id.iv_layout_title_right).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(targets[i]).performClick();
            HashMap<String, Object> shared = last();
            assertEquals(platforms[i], shared.get("platform"));
            assertEquals("20-20-20护眼法则", shared.get("title"));
            assertEquals(server.baseUrl() + "page/contentDetail1", shared.get("url"));
            dialog.findViewById(R.id.iv_close).performClick();
            assertFalse(dialog.isShowing());
        }
        // an image (a report screenshot) is shared as the image alone
        web.showShareDialog(server.baseUrl() + "files/shot1.png");
        ShadowDialog.getLatestDialog().findViewById(R.id.qq).performClick();
        assertEquals(server.baseUrl() + "files/shot1.png", last().get("imageUrl"));
        // An image share carries no title.
        assertEquals(null, last().get("title"));
    }

    private static HashMap<String, Object> last() {
        List<HashMap<String, Object>> shared = OnekeyShare.SHARED;
        // Reads the newest share the share stub recorded; an empty list gives index -1 and throws
        // IndexOutOfBoundsException.
        return shared.get(shared.size() - 1);
    }
}
