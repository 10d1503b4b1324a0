/*
 * Shows one message passed in as a MsgBean extra and, if it is unread, asks the server to mark it
 * read; on success it sets RESULT_OK, which MsgActivity takes as the cue to reload its list.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;

import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.MsgBean;
import com.veldador.yjrs4android.databinding.ActivityMsgDetailBinding;

public class MsgDetailActivity extends BaseActivity<MsgViewModel, ActivityMsgDetailBinding> {
    public static final String MSG_DETAIL= "msgDetail";

    /**
     * Starts the screen without asking for a result, so the RESULT_OK set later reaches only
     * callers that start it for a result, as MsgActivity does.
     */
    public static void skipTo(BaseActivity baseActivity, MsgBean msgBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MSG_DETAIL, msgBean);
        baseActivity.skipIntent(MsgDetailActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Expects the bean under MSG_DETAIL, where both skipTo and MsgActivity put it.
        MsgBean msgBean = (MsgBean) getIntent().getExtras().getSerializable(MSG_DETAIL);
        // Any type other than MSG_TYPE_SYS gets the notice title.
        if (msgBean.getType() == SystemConst.MSG_TYPE_SYS) {
            binding.titlebar.tvLayoutTitle.setText("系统消息");
        } else {
            binding.titlebar.tvLayoutTitle.setText("通知消息");
        }
        binding.tvMsgTitle.setText(msgBean.getMsgTitle());
        binding.tvMsgTime.setText(msgBean.getMsgTime());
        binding.tvMsgContent.setText(msgBean.getMsgContent());
        if (!msgBean.isHasRead()) {
            // The observer is attached before the request is sent so its answer is caught.
            // Messages already read send no request, and the result stays unset.
            mViewModel.getMsgReadLiveData().observe(this, resource -> resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    setResult(RESULT_OK);
                }
            }));
            mViewModel.getMsgRead(msgBean.getMsgId(), msgBean.getSource());
        }
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(v -> finish());
    }

    @Override
    protected ActivityMsgDetailBinding getViewBinding() {
        return ActivityMsgDetailBinding.inflate(getLayoutInflater());
    }
}
