/*
 * Loads an order by its number and shows its title, price, info and a countdown to its expiry,
 * then takes payment by Alipay or WeChat. A tap asks the view model for that way's pay info. The
 * observer for that info hands it to the pay app and records mPayType, which makes onResume ask
 * the server for the result again. The pay-result observer is the only place that finishes the
 * screen with RESULT_OK. The countdown text doubles as the expiry flag, and the countdown is
 * disposed in onDestroy.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.AliPayInfoBean;
import com.veldador.yjrs4android.bean.OrderBean;
import com.veldador.yjrs4android.bean.WXPayInfoBean;
import com.veldador.yjrs4android.databinding.ActivityPayBinding;
import com.veldador.yjrs4android.utils.EventUtils;

/**
 * Pays one order. The unified order of the chosen way goes to the pay app; the server then tells
 * whether the order is paid, and again each time the screen comes back from the pay app. Paid
 * closes the screen with RESULT_OK.
 */
public class PayActivity extends BaseActivity<MainViewModel, ActivityPayBinding> {
    /**
     * Extra key written by skipTo and read in initData.
     */
    private static final String ORDER_NO = "orderNo";
    /**
     * Text the countdown shows once the order has expired; it is also compared against the
     * countdown text to set isExpired.
     */
    private static final String EXPIRED = "订单已超时，请重新下单";
    /**
     * Pay types sent to getPayResult and kept in mPayType, where 0 means no payment has started
     * yet.
     */
    public static final int PAY_ALIPAY = 1;
    public static final int PAY_WECHAT = 2;

    private String mOrderNo;
    private boolean isExpired;
    private int mPayType;

    /**
     * orderNo is the order number the web page passes to toPay.
     */
    public static void skipTo(BaseActivity activity, String orderNo, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_NO, orderNo);
        activity.skipIntentForResult(PayActivity.class, bundle, requestCode);
    }

    @Override
    protected ActivityPayBinding getViewBinding() {
        return ActivityPayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getExtras() is non-null when the screen is opened through skipTo, which always puts a
        // bundle.
        mOrderNo = getIntent().getExtras().getString(ORDER_NO);
        binding.titlebar.tvLayoutTitle.setText("订单支付");
        binding.tvChoosePay.setText("选择支付方式");
        binding.alipay.tvPay.setText("支付宝支付");
        binding.wechat.tvPay.setText("微信支付");
        binding.alipay.ivPay.setImageResource(R.drawable.icons_zhifubao);
        binding.wechat.ivPay.setImageResource(R.drawable.weixin);

        mViewModel.getOrderInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                binding.tvPayTitle.setText(data.getTitle());
                binding.tvPayPrice.setText("¥" + data.getPrice());
                binding.tvPayInfo.setText(data.getInfo());
                // The countdown starts only after the order info arrives, from its expire time.
                mViewModel.startPayCountDown(data.getExpireTime());
            }
        }));
        mViewModel.getPayCountDownLiveData().observe(this, text -> {
            // Expiry is read from the text, so only the exact EXPIRED string blocks pay().
            isExpired = EXPIRED.equals(text);
            binding.tvPayTime.setText(text);
        });
        // The pay app takes the unified order; what it did is then asked of the server.
        mViewModel.getAliPayInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<AliPayInfoBean>() {
            @Override
            public void onSuccess(AliPayInfoBean data) {
                mPayType = PAY_ALIPAY;
                // payV2 blocks until the Alipay app returns, so it runs on a new thread, and the
                // result is requested right after it.
                new Thread(() -> {
                    new PayTask(PayActivity.this).payV2(data.getOrderInfo(), true);
                    mViewModel.getPayResult(mOrderNo, PAY_ALIPAY);
                }).start();
            }
        }));
        mViewModel.getWXPayInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<WXPayInfoBean>() {
            @Override
            public void onSuccess(WXPayInfoBean data) {
                IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, SystemConst.WX_APP_ID);
                api.registerApp(SystemConst.WX_APP_ID);
                PayReq req = new PayReq();
                req.appId = data.getAppId();
                req.partnerId = data.getPartnerId();
                req.prepayId = data.getPrepayId();
                req.packageValue = data.getPackageValue();
                req.nonceStr = data.getNonceStr();
                req.timeStamp = data.getTimeStamp();
                req.sign = data.getSign();
                mPayType = PAY_WECHAT;
                // sendReq only hands the request to WeChat and returns, so this query can run
                // before the user has paid. onResume asks again when the screen comes back.
                api.sendReq(req);
                mViewModel.getPayResult(mOrderNo, PAY_WECHAT);
            }
        }));
        // Success means paid; an unpaid order comes back as a failure whose msg is shown.
        mViewModel.getPayResultLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("支付成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                binding.tvPayTips.setText("支付未完成");
                // super is still called, so the failure also gets its default handling.
                super.onFailure(code, msg);
            }
        }));
        mViewModel.getOrderInfo(mOrderNo);
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(v -> finish());
        binding.alipay.cslPay.setOnClickListener(v -> pay(PAY_ALIPAY));
        binding.wechat.cslPay.setOnClickListener(v -> pay(PAY_WECHAT));
    }

    private void pay(int payType) {
        // An expired order is refused here without any request.
        if (isExpired) {
            ToastUtils.showShort(EXPIRED);
            return;
        }
        if (payType == PAY_ALIPAY) {
            mViewModel.getAliPayInfo(mOrderNo);
        } else {
            mViewModel.getWXPayInfo(mOrderNo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventUtils.reportEvent(getContext(), SystemConst.PAGE_PAY);
        // Skipped until a pay-info reply sets a pay type; after that every resume sends a query.
        // Returning from Alipay can therefore send a second query beside the one from the pay
        // thread.
        if (mPayType != 0) {
            mViewModel.getPayResult(mOrderNo, mPayType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started from the order info.
        mViewModel.disposePayCountDown();
    }
}
