/*
 * Splash screen that waits one second and then routes the user. When the stored "token" value is
 * non-empty, it reads any push message carried by the current intent and opens MainActivity, with
 * that message's details or plainly. Otherwise it opens LoginActivity. Each route then finishes
 * this screen. The delayed jump is held in a CompositeDisposable that onDestroy clears, so no
 * navigation fires after the screen is gone.
 */
package com.veldador.yjrs4android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.NormalViewModel;
import com.veldador.yjrs4android.bean.MsgBean;
import com.veldador.yjrs4android.databinding.ActivityWelcomeBinding;
import com.mob.pushsdk.MobPushNotifyMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity<NormalViewModel, ActivityWelcomeBinding> {

    private CompositeDisposable mCompositeDisposable;
    private final static String TAG = "Main";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //应用运行过程中收到了推送消息
        setIntent(intent);
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setFullScren();
        mCompositeDisposable = new CompositeDisposable();
        //延时跳转
        Disposable disposable = Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> toMainActivityOrLoginActivity());

        // Kept so onDestroy can cancel the jump if the screen closes within the second.
        mCompositeDisposable.add(disposable);
    }

    private void toMainActivityOrLoginActivity() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing token also sends the
        // user to login.
        if (!TextUtils.isEmpty(getUserInfo("token"))) {
            dealPushResponse(getIntent());
        } else {
            skipIntent(LoginActivity.class);
            //关闭自己
            finish();
        }
    }

    /**
     * Every branch ends in finish(). A MsgBean is built only when the extras hold a non-null "msg"
     * entry. A null intent, no extras or no message each open MainActivity with nothing attached.
     */
    private void dealPushResponse(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    // Logs every extra key and value to help trace what the push delivered.
                    Log.d(TAG, "dealPushResponse: Key=" + key + ", content=" + bundle.get(key));
                }
                MobPushNotifyMessage msg = (MobPushNotifyMessage) bundle.getSerializable("msg");
                if (msg != null) {
                    //获取扩展数据的索引，每个key对应特定的值
                    String msgType = msg.getExtrasMap().get("msgType");
                    String msgLinkUrl = msg.getExtrasMap().get("msgLinkUrl");
                    String msgId = msg.getExtrasMap().get("msgId");
                    String msgTime = msg.getExtrasMap().get("msgTime");
                    String source = msg.getExtrasMap().get("source");

                    MsgBean msgBean = new MsgBean();
                    msgBean.setMsgId(msgId);
                    msgBean.setMsgContent(msg.getContent());
                    msgBean.setMsgTitle(msg.getTitle());
                    msgBean.setMsgTime(msgTime);
                    // msgType and source are decimal integer strings. A missing or non-numeric
                    // value leaves that field 0.
                    msgBean.setType(msgType != null && msgType.matches("\\d{1,9}") ? Integer.parseInt(msgType) : 0);
                    // A message opened from a push always starts as unread.
                    msgBean.setHasRead(false);
                    msgBean.setMsgLinkUrl(msgLinkUrl);
                    // The 1 to 9 digit limit keeps Integer.parseInt within int range: "7" gives 7,
                    // while "-3" or "1234567890" give 0.
                    msgBean.setSource(source != null && source.matches("\\d{1,9}") ? Integer.parseInt(source) : 0);

                    //跳转详情
                    MainActivity.skipTo(this, msgBean);
                } else {
                    skipIntent(MainActivity.class);
                }
            } else {
                skipIntent(MainActivity.class);
            }

        } else {
            skipIntent(MainActivity.class);
        }
        //关闭自己
        finish();

    }

    @Override
    protected ActivityWelcomeBinding getViewBinding() {
        //获取视图绑定对象
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes the pending timer while leaving the container reusable, so a jump still
        // waiting is dropped.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }


}
