/*
 * Shows a web page in a WebView, styles the title bar from substrings of each loaded URL, and
 * exposes this activity's public methods to page scripts under the name webView so pages can
 * share, pay, go back, dial or report events. Callers start it through the skipTo helpers, which
 * put the URL, and optionally a MsgBean, into the extras that initData reads before the first
 * load. The WebViewClient and WebChromeClient share the isError flag and the offline layout. The
 * title callback sets the flag, page-finished reads it, and showNet swaps the WebView for the
 * offline view, which checkNet later retries from. ViewModel results feed back in to mark a
 * message read, open the share dialog, pick a child and reload the page.
 */
package com.veldador.yjrs4android.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.bean.ChildBean;
import com.veldador.yjrs4android.bean.MsgBean;
import com.veldador.yjrs4android.databinding.ActivityWebviewBinding;
import com.veldador.yjrs4android.databinding.LayoutShareBinding;
import com.veldador.yjrs4android.utils.AndroidBug5497Workaround;
import com.veldador.yjrs4android.utils.CallPhoneUtils;
import com.veldador.yjrs4android.utils.EventUtils;
import com.veldador.yjrs4android.utils.NetWorkUtils;
import com.veldador.yjrs4android.utils.StatusBarUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.List;

public class WebviewActivity extends BaseActivity<MsgViewModel, ActivityWebviewBinding> {

    public static final String URL = "url";
    public static final String MSG_BEAN = "msgBean";
    /**
     * Compared with the description passed to onReceivedError; only an exact match switches to the
     * offline view, and every other load error is just logged.
     */
    public static final String DISCONNECT_ERROR = "net::ERR_INTERNET_DISCONNECTED";
    private static final String TAG = "WebviewActivity";
    /**
     * Request code handed to PayActivity; onActivityResult closes this screen when this request
     * comes back with RESULT_OK.
     */
    public static final int REQUEST_PAY = 1;
    /**
     * Start URL read from the extras; besides being loaded first, its host decides which links
     * stay inside the WebView in shouldOverrideUrlLoading.
     */
    private String mUrl;
    private WebView mWebView;
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Set by onReceivedTitle when an accepted title contains "Gateway" and cleared by any other
     * accepted title; onPageFinished reads it to choose between the offline view and the normal
     * buttons.
     */
    private boolean isError;

    /**
     * Built lazily by showLoading and then reused; onPageFinished dismisses it if it is showing.
     */
    private LoadingPopupView mLoadingPopupView;

    /**
     * 活动之间的跳转
     */
    public static void skipTo(BaseActivity from, String url) {
        // Only the URL is put in the bundle, so initData finds no MsgBean and skips the
        // read-marking step.
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        from.skipIntent(WebviewActivity.class, bundle);

    }

    /**
     * activity和fragment之间的跳转
     */
    public static void skipTo(BaseFragment from, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        from.skipIntent(WebviewActivity.class, bundle);
    }

    /**
     * 活动之间的跳转
     */
    public static void skipToForResult(BaseActivity from, String url, MsgBean msgBean, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        // Only this entry point passes a MsgBean, so only pages opened here mark the message read
        // and may return RESULT_OK for requestCode.
        bundle.putSerializable(MSG_BEAN, msgBean);
        from.skipIntentForResult(WebviewActivity.class, bundle, requestCode);

    }

    @JavascriptInterface
    public void toShare(String url) {
        // Page scripts call bridge methods off the main thread; showShareDialog moves its own UI
        // work onto the UI thread.
        showShareDialog(url);
    }

    @JavascriptInterface
    public void goBack() {
        Log.d(TAG, "goBack: ");
        // WebView history calls must run on the UI thread, hence the posted block; with no history
        // left the activity finishes instead.
        runOnUiThread(() -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
    }

    @JavascriptInterface
    public void toPay(String orderNo) {
        PayActivity.skipTo(this, orderNo, REQUEST_PAY);
    }

    @JavascriptInterface
    public void toChat(String type, String gid, String eid, String name, String order_course_id) {
        // The arguments are only logged; every call dials the same fixed number through
        // CallPhoneUtils, as toExpert, toLecture and toKefu also do.
        Log.d(TAG, "toChat: " + type + "--" + gid + "--" + eid + "--" + name + "--" + order_course_id);
        CallPhoneUtils.call(this, "4000000000");
    }

    @JavascriptInterface
    public void toExpert(String column_id, String eid) {
        Log.d(TAG, "toExpert: " + column_id + "--" + eid);
        CallPhoneUtils.call(this, "4000000000");
    }

    @JavascriptInterface
    public void toLecture(String lecture_id) {
        Log.d(TAG, "toLecture: " + lecture_id);
        CallPhoneUtils.call(this, "4000000000");
    }

    @JavascriptInterface
    public void toKefu() {
        Log.d(TAG, "toKefu: ");
        CallPhoneUtils.call(this, "4000000000");
    }

    @JavascriptInterface
    public void reportPage(String eventId, String valueId) {
        Log.d(TAG, "reportPage: " + eventId + "    " + valueId);
        // A null or empty valueId selects the single-argument overload, so such events are
        // reported by ID only.
        if (!TextUtils.isEmpty(valueId)) {
            EventUtils.reportEvent(this, eventId, valueId);
        } else {
            EventUtils.reportEvent(this, eventId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful payment closes this page; any other request code or result leaves it open.
        if (requestCode == REQUEST_PAY && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setCommonUI(this, true);
        // The status bar is made translucent, so the title bar's top margin is set to the status
        // bar height to keep it below the status icons.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.titlebar.cslTitlebar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.titlebar.cslTitlebar.setLayoutParams(layoutParams);
    }

    public void setOrderDetailUi() {
        // Orange scheme with a white title and white back icon, applied from onPageStarted for
        // order-detail URLs.
        binding.getRoot().setBackgroundResource(R.color.color_FF9207);
        binding.titlebar.cslTitlebar.setBackgroundResource(R.color.color_FF9207);
        binding.titlebar.tvLayoutTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        Glide.with(this).load(R.drawable.icons_back_white).into(binding.titlebar.ivLayoutTitleBack);
    }

    public void setNormalUi() {
        binding.getRoot().setBackgroundResource(R.color.color_FFFFFF);
        binding.titlebar.cslTitlebar.setBackgroundResource(R.color.color_FFFFFF);
        binding.titlebar.tvLayoutTitle.setTextColor(getResources().getColor(R.color.color_000000));
        Glide.with(this).load(R.drawable.icons_back).into(binding.titlebar.ivLayoutTitleBack);
    }

    public void setReportUi() {
        // Same white background, black title and dark back icon as setNormalUi, chosen for URLs
        // containing ReportPage.
        binding.getRoot().setBackgroundResource(R.color.color_FFFFFF);
        binding.titlebar.cslTitlebar.setBackgroundResource(R.color.color_FFFFFF);
        binding.titlebar.tvLayoutTitle.setTextColor(getResources().getColor(R.color.color_000000));
        Glide.with(this).load(R.drawable.icons_back).into(binding.titlebar.ivLayoutTitleBack);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Extras must be present, which the skipTo helpers guarantee; mUrl is assigned before the
        // first load so the URL client can compare link hosts with it.
        Bundle extras = getIntent().getExtras();
        mUrl = extras.getString(URL);

        mWebView = binding.webview;
        initWebView();
        mWebView.loadUrl(mUrl);
        MsgBean msgBean = (MsgBean) extras.getSerializable(MSG_BEAN);
        if (msgBean != null) {
            // This observer only sets RESULT_OK, which tells the skipToForResult caller that
            // marking the message as read succeeded.
            mViewModel.getMsgReadLiveData().observe(this, resource -> resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    setResult(RESULT_OK);
                }
            }));
            // Already-read messages send no request, so the activity result stays at its default.
            if (!msgBean.isHasRead()) {
                mViewModel.getMsgRead(msgBean.getMsgId(), msgBean.getSource());
            }
        }
        // Any string delivered here opens the share dialog; showShare later treats a value ending
        // in .png as an image and anything else as a link.
        mViewModel.getReportShareLiveData().observe(this, resource -> resource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {

                showShareDialog(data);
            }
        }));

        mViewModel.getChildListLiveData().observe(this, resource -> resource.handler(new OnCallback<List<ChildBean>>() {
            @Override
            public void onSuccess(List<ChildBean> data) {
                // Names are collected in list order, so the popup position indexes the same
                // ChildBean in data; for example, picking the second name sends
                // data.get(1).getChildId().
                List<String> nickNames = new ArrayList<>();
                for (ChildBean childBean : data) {
                    nickNames.add(childBean.getNickName());
                }
                // Anchored under the change-child icon, which onPageFinished shows only on report
                // pages.
                new XPopup.Builder(getContext())
                        .hasShadowBg(false) // 去掉半透明背景
                        .atView(binding.titlebar.ivChangeChild)
                        .asAttachList(nickNames.toArray(new String[nickNames.size()]), null,
                                (position, text) -> mViewModel.setCurrentChild(data.get(position).getChildId()),
                                0, R.layout.item_home_child)
                        .show();
            }
        }));
        mViewModel.getSetCurrentChildLiveData().observe(this, resource -> resource.handler(new OnCallback() {

            @Override
            public void onSuccess(Object data) {
                // After the current child changes, the page is reloaded.
                binding.webview.reload();

            }
        }));
    }

    @JavascriptInterface
    public void showShareDialog(String url) {
        Log.d(TAG, "showShareDialog: " + url);
        // Runs on the UI thread because this method is reachable from page scripts as well as from
        // observers and click listeners.
        runOnUiThread(() -> {
            LayoutShareBinding shareBinding = LayoutShareBinding.inflate(getLayoutInflater());
            // Not cancelable, so back presses and outside taps leave it open; only the close icon
            // dismisses it, and choosing a platform does not.
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(shareBinding.getRoot()).setCancelable(false).create();

            Glide.with(getContext()).load(R.drawable.weixin).into(shareBinding.weixi.ivItemShare);
            shareBinding.weixi.tvItemShare.setText("微信好友");
            shareBinding.weixi.cslItemShare.setOnClickListener((v) -> {
                showShare(Wechat.NAME, url);
            });

            Glide.with(getContext()).load(R.drawable.pengyouquan).into(shareBinding.pengyouquan.ivItemShare);
            shareBinding.pengyouquan.tvItemShare.setText("朋友圈");
            shareBinding.pengyouquan.cslItemShare.setOnClickListener((v) -> {
                showShare(WechatMoments.NAME, url);
            });

            Glide.with(getContext()).load(R.drawable.qq).into(shareBinding.qq.ivItemShare);
            shareBinding.qq.tvItemShare.setText("QQ好友");
            shareBinding.qq.cslItemShare.setOnClickListener((v) -> {
                showShare(QQ.NAME, url);
            });

            Glide.with(getContext()).load(R.drawable.qqkongjian).into(shareBinding.qqzong.ivItemShare);
            shareBinding.qqzong.tvItemShare.setText("QQ空间");
            shareBinding.qqzong.cslItemShare.setOnClickListener((v) -> {
                showShare(QZone.NAME, url);
            });

            shareBinding.ivClose.setOnClickListener((v) -> {
                alertDialog.dismiss();
            });
            // A transparent window background and bottom gravity leave only the share layout's own
            // background visible, pinned to the bottom of the screen.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.getWindow().setGravity(Gravity.BOTTOM);
            alertDialog.show();
        });

    }

    private void showShare(String platform, String url) {
        OnekeyShare oks = new OnekeyShare();
        //指定分享的平台，如果为空，还是会调用九宫格的平台列表界面
        if (platform != null) {
            // The dialog always passes a non-null NAME constant, so the chosen platform is set
            // directly.
            oks.setPlatform(platform);

        }
        // The suffix test is case-sensitive: ".png" shares the URL as an image only, while
        // anything else, ".PNG" included, is shared as a link titled with the current title-bar
        // text, empty text and the app logo bitmap.
        if (url.endsWith(".png")) {
            //网络图片
            oks.setImageUrl(url);
        } else {
            oks.setTitleUrl(url);
            oks.setTitle(getStringByUI(binding.titlebar.tvLayoutTitle));
            oks.setText("");
            oks.setUrl(url);
            oks.setImageData(BitmapFactory.decodeResource(this.getResources(), R.drawable.logo));
        }

        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    @Override
    protected void setListener() {
        // Title-bar back follows WebView history the same way as the hardware back key and closes
        // the page only when no history is left.
        binding.titlebar.ivLayoutTitleBack.setOnClickListener((v) -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
        // Tapping the offline view retries through checkNet, which reloads only when a connection
        // exists.
        binding.offline.cslOffline.setOnClickListener((v) -> {
            checkNet();
        });
        AndroidBug5497Workaround.assistActivity(this);
    }

    private void initWebView() {
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true); // 设置js交互
        // Exposes this activity's @JavascriptInterface methods to page scripts as window.webView;
        // public methods without the annotation are not reachable.
        mWebView.addJavascriptInterface(this, "webView");

        settings.setUseWideViewPort(true);// 结合下面, 使其符合手机屏幕宽度,
        // 不出现横向滚动
        settings.setLoadWithOverviewMode(true);
        // 设置是否支持缩放
        settings.setSupportZoom(false);
        // 启动内置缩放装置
        settings.setBuiltInZoomControls(false);
        // 去掉缩放按钮
        settings.setDisplayZoomControls(false);
        // true表示阻止加载网络图片, false表示允许加载网络图片
        settings.setBlockNetworkImage(true);
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setSaveFormData(true); // 设置webview保存表单数据
        // 设置地理位置开启
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自适应屏幕网页内容
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置编码格式
        settings.setDefaultTextEncodingName("utf-8");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: " + url);
                // tel: links go to the system handler, same-host http(s) links stay here,
                // other-host links open in an outside app, and other schemes are dropped; always
                // returning true means the WebView never follows a link on its own.
                if (url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // 只在本站内加载；其他站点交给浏览器打开，不在带有 webView 接口的页面里加载
                    if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUrl).getHost())) {
                        view.loadUrl(url);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                }
                // 其他协议的链接不做处理
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Only the exact disconnected message switches views here; gateway-style failures
                // are caught through the page title instead.
                if(DISCONNECT_ERROR.equals(error.getDescription())){
                    showNet(false);
                }
                Log.d(TAG, "onReceivedError: " + error.getDescription());
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {

                super.onPageStarted(webView, url, bitmap);
                Log.d(TAG, "onPageStarted: " + url);
                binding.pgbWeb.setVisibility(View.VISIBLE);
                // 讲座详情页隐藏的标题栏和加出的上边距，在其他页面恢复
                binding.titlebar.cslTitlebar.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams webParams = (ConstraintLayout.LayoutParams) binding.webview.getLayoutParams();
                webParams.topMargin = 0;
                binding.webview.setLayoutParams(webParams);
                // Matching is by substring and in this order, so a URL containing weekReportPage
                // matches ReportPage and gets setReportUi, and a URL containing both
                // personOrderDetail and ReportPage gets the order scheme.
                if (url.contains("personOrderDetail")) {
                    setOrderDetailUi();
                } else if (url.contains("ReportPage")) {
                    setReportUi();
                } else if (url.contains("expertLectureDetail")) {
                    binding.titlebar.cslTitlebar.setVisibility(View.GONE);
                    // With the title bar gone, a white status bar and a top margin equal to the
                    // status bar height keep the page below the translucent status bar; the next
                    // page start resets both.
                    StatusBarUtils.setStatusBarColor(WebviewActivity.this, getColor(R.color.color_FFFFFF));
                    int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.webview.getLayoutParams();
                    layoutParams.topMargin = statusBarHeight;
                    binding.webview.setLayoutParams(layoutParams);
                } else {
                    setNormalUi();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(TAG, "onPageFinished: " + url);
                binding.pgbWeb.setVisibility(View.GONE);
                if (mLoadingPopupView != null && mLoadingPopupView.isShow()) {
                    mLoadingPopupView.dismiss();
                }
                // A gateway-error title replaces the page with the offline view; otherwise the
                // right-side buttons are chosen per page, and visibility then follows the current
                // connectivity.
                if (isError) {
                    showNet(false);
                } else {
                    if (url.contains("contentDetail")) {
                        Glide.with(getContext()).load(R.drawable.share).into(binding.titlebar.ivLayoutTitleRight);
                        binding.titlebar.ivLayoutTitleRight.setVisibility(View.VISIBLE);
                        // The listener captures this page's URL and is replaced each time a
                        // contentDetail page finishes, so sharing always uses the finished URL.
                        binding.titlebar.ivLayoutTitleRight.setOnClickListener(v -> {
                            showShareDialog(url);
                            EventUtils.reportEvent(getContext(), "discover_recommend_detail_share_event");
                        });
                    } else if (url.contains("ReportPage")) {
                        Glide.with(getContext()).load(R.drawable.share).into(binding.titlebar.ivLayoutTitleRight);
                        binding.titlebar.ivLayoutTitleRight.setVisibility(View.VISIBLE);
                        binding.titlebar.ivLayoutTitleRight.setOnClickListener(v -> {
                            Log.d(TAG, "evaluateJavascript:     " + "GenerateScreenshot()");
                            // Runs the page's GenerateScreenshot function and only logs its return
                            // value; weekReportPage URLs report the weekly event and any other
                            // ReportPage URL reports the monthly one.
                            mWebView.evaluateJavascript("GenerateScreenshot()", value -> Log.d(TAG, "onReceiveValue: " + value));
                            EventUtils.reportEvent(getContext(), url.contains("weekReportPage") ? "weekly_date_share_event":"monthly_date_share_event");

                        });
                        binding.titlebar.ivChangeChild.setVisibility(View.VISIBLE);
                        binding.titlebar.ivChangeChild.setOnClickListener(v -> {
                            // The list result arrives at the child-list observer in initData,
                            // which opens the picker popup.
                            mViewModel.getChildList("");
                        });
                    } else if (url.contains("expertLectureDetail")) {
                        // 讲座详情页保持标题栏按钮原状
                    } else {
                        binding.titlebar.ivLayoutTitleRight.setVisibility(View.GONE);
                        binding.titlebar.ivChangeChild.setVisibility(View.GONE);
                    }
                    // Even without a gateway error, a connection lost at this point switches to
                    // the offline view.
                    showNet(NetWorkUtils.isNetworkConnected(getContext()));
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Log.d(TAG, "onReceivedTitle: ==========" + title);
                // Titles beginning with http are skipped, leaving the previous title text and
                // isError unchanged.
                if (title.startsWith("http")) {
                    return;
                }
                // A title with this prefix shows the offline view and also leaves the title text
                // and isError untouched.
                if (title.startsWith("portal.example")) {
                    showNet(false);
                    return;
                }
                if (title.contains("Gateway")) {
                    isError = true;
                } else {
                    isError = false;
                }
                // The accepted title also becomes the share title, because showShare reads it back
                // from this view.
                binding.titlebar.tvLayoutTitle.setText(title);
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.pgbWeb.setProgress(newProgress);
            }

        });

        // Mixed content is explicitly refused only on API levels above LOLLIPOP, that is 22 and
        // later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // This overrides the earlier setBlockNetworkImage(true), so network images are loaded.
        mWebView.getSettings().setBlockNetworkImage(false);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are accepted for this WebView in addition to first-party ones.
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        WebView.setWebContentsDebuggingEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen retries the page if the offline view was showing and a
        // connection now exists.
        checkNet();
    }

    public void checkNet() {
        // Does nothing while the page itself is visible, so onResume never reloads a working page.
        if (binding.offline.cslOffline.getVisibility() == View.VISIBLE) {
            if (NetWorkUtils.isNetworkConnected(this)) {
                mWebView.reload();
            } else {
                ToastUtils.showShort("请检查网络设置");
            }
        }
    }

    public void showNet(boolean isCnnected) {
        // One flag drives three views: connected shows the title and WebView and hides the offline
        // layout, and disconnected does the reverse.
        binding.titlebar.tvLayoutTitle.setVisibility(isCnnected ? View.VISIBLE : View.GONE);
        mWebView.setVisibility(isCnnected ? View.VISIBLE : View.GONE);
        binding.offline.cslOffline.setVisibility(isCnnected ? View.GONE : View.VISIBLE);
    }

    public void showLoading() {
        if (mLoadingPopupView == null) {
            mLoadingPopupView = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asLoading();
        }
        // Showing is skipped while the popup is already visible, so repeated calls leave a single
        // loading popup.
        if (!mLoadingPopupView.isShow()) {
            mLoadingPopupView.show();
        }
    }

    @Override
    protected ActivityWebviewBinding getViewBinding() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while WebView history exists; only on the first page does
        // default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is cleared and destroyed before the base class's teardown runs.
            mWebView.loadUrl(null);
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
