/*
 * Shows the user's messages in two tabs, system messages and notices, each backed by its own
 * BinderAdapter and filled page by page from MsgViewModel. initData builds the tabs and adapters,
 * subscribes to one LiveData per message type, picks the starting tab from the isSys extra and
 * asks for the first page. setListener then wires tab switches, swipe refresh, load-more and item
 * clicks. Every request goes through loadData, which sends the shared mType, mPageNo and
 * mPageSize, so those fields must be set before it is called. Coming back from an opened message
 * with RESULT_OK reloads page 1 of the current tab.
 */
package com.veldador.yjrs4android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.BinderAdapter;
import com.veldador.yjrs4android.adapter.MsgListBinder;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.MsgBean;
import com.veldador.yjrs4android.bean.TabEntity;
import com.veldador.yjrs4android.databinding.ActivityMsgBinding;
import com.veldador.yjrs4android.utils.EventUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseActivity<MsgViewModel, ActivityMsgBinding> implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener {
    /**
     * Request code used for both the detail and the web view launch; onActivityResult refreshes
     * only for this code.
     */
    public static final int REQUEST_MSG_DETAIL = 1;
    private ArrayList<CustomTabEntity> mTabEntities;
    BinderAdapter mSysMsgAdapter;
    BinderAdapter mNoticeMsgAdapter;
    /**
     * Page counter shared by both tabs: refresh and tab switches reset it to 1, and load-more
     * raises it. The success handlers read it to choose between replacing the list and appending
     * to it.
     */
    int mPageNo = 1;
    int mPageSize = 10;
    /**
     * Type sent by loadData and used for the reported page event; it is kept in step with the
     * adapter set on rvMsg.
     */
    int mType = SystemConst.MSG_TYPE_SYS;
    /**
     * Starting tab. It stays true, meaning the system tab, when the extra or the whole extras
     * bundle is missing.
     */
    private boolean mIsSys = true;

    /**
     * Opens the list from a fragment; isSys chooses which tab is shown first.
     */
    public static void skipTo(BaseFragment baseFragment, boolean isSys) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSys", isSys);
        baseFragment.skipIntent(MsgActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page event for whichever tab mType names each time the activity is resumed.
        EventUtils.reportEvent(this, mType == SystemConst.MSG_TYPE_SYS ? "app_system_notice_page" : "app_notice_page");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIsSys = bundle.getBoolean("isSys", true);
        }
        // setListener attaches the refresh listener to this field, so it must be assigned here
        // first.
        mSwipeRefreshLayout = binding.srlMsg;
        binding.titlebar.tvLayoutTitle.setText(R.string.msg);
        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(getString(R.string.msg_sys), 0, 0));
        mTabEntities.add(new TabEntity(getString(R.string.msg_notice), 0, 0));
        // Tab order fixes the positions used in onTabSelect: 0 is system, 1 is notice.
        binding.tabMsg.setTabData(mTabEntities);
        mSysMsgAdapter = new BinderAdapter();
        mNoticeMsgAdapter = new BinderAdapter();
        mSysMsgAdapter.addItemBinder(MsgBean.class, new MsgListBinder());
        mNoticeMsgAdapter.addItemBinder(MsgBean.class, new MsgListBinder());
        // Both adapters call back into this activity for load-more, so onLoadMore always pages the
        // tab named by mType.
        mSysMsgAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mNoticeMsgAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Each tab's results come in a LiveData of their own, so a late answer for one tab is
        // put into that tab's list whichever tab is shown when it arrives.
        for (int listType = SystemConst.MSG_TYPE_SYS; listType <= SystemConst.MSG_TYPE_NOTICE; listType++) {
            // A final copy of the loop value lets each observer know which list it feeds.
            final int type = listType;
            mViewModel.getMsgListLiveData(type).observe(this, resource -> resource.handler(new OnCallback<List<MsgBean>>() {
                @Override
                public void onSuccess(List<MsgBean> data) {
                    // 系统消息
                    if (type == SystemConst.MSG_TYPE_SYS) {
                        if (mPageNo == 1) {
                            mSysMsgAdapter.setList(data);
                        } else {
                            mSysMsgAdapter.addData(data);
                        }
                        // A short page ends paging. With mPageSize 10, a page of 7 calls
                        // loadMoreEnd and no further load is offered. A page of 10 calls
                        // loadMoreComplete, so scrolling to the end calls onLoadMore for page 2.
                        // If the last full page holds exactly 10, the next answer has 0 items and
                        // ends paging then.
                        if (data.size() < mPageSize) {
                            mSysMsgAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mSysMsgAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Set on every success so that an empty first page shows the empty_msg
                        // layout instead of a blank list.
                        mSysMsgAdapter.setEmptyView(R.layout.empty_msg);
                    }
                    // 通知消息
                    if (type == SystemConst.MSG_TYPE_NOTICE) {
                        if (mPageNo == 1) {
                            mNoticeMsgAdapter.setList(data);
                        } else {
                            mNoticeMsgAdapter.addData(data);
                        }
                        // Same page-size rule as the system list above.
                        if (data.size() < mPageSize) {
                            mNoticeMsgAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mNoticeMsgAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        mNoticeMsgAdapter.setEmptyView(R.layout.empty_msg);
                    }

                }
            }));
        }
        // mType must be set before loadData() so that the first request asks for the chosen tab.
        if (mIsSys) {
            mType = SystemConst.MSG_TYPE_SYS;
            binding.rvMsg.setAdapter(mSysMsgAdapter);
            binding.tabMsg.setCurrentTab(0);
        } else {
            mType = SystemConst.MSG_TYPE_NOTICE;
            binding.rvMsg.setAdapter(mNoticeMsgAdapter);
            binding.tabMsg.setCurrentTab(1);
        }
        // First request: page 1 of the tab chosen above.
        loadData();
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(v -> finish());
        binding.tabMsg.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reset before loadData so that the new tab's answer replaces its list through
                // setList instead of being appended to what it held.
                mPageNo = 1;
                if (position == 0) {
                    mType = SystemConst.MSG_TYPE_SYS;
                    binding.rvMsg.setAdapter(mSysMsgAdapter);
                } else {
                    mType = SystemConst.MSG_TYPE_NOTICE;
                    binding.rvMsg.setAdapter(mNoticeMsgAdapter);
                }
                loadData();
                EventUtils.reportEvent(MsgActivity.this, mType == SystemConst.MSG_TYPE_SYS ? "app_system_notice_page" : "app_notice_page");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // setListener relies on initData having run: the adapters and mSwipeRefreshLayout it uses
        // are created there.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Items without a link open MsgDetailActivity and items with one open WebviewActivity.
        // Both are started for a result under REQUEST_MSG_DETAIL so that returning can refresh the
        // list.
        mSysMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            MsgBean msgBean = (MsgBean) adapter.getItem(position);
            // 判断有无链接
            if (TextUtils.isEmpty(msgBean.getMsgLinkUrl())) {
                Bundle bundle = new Bundle();
                // The bean travels as a Serializable under MSG_DETAIL, the key MsgDetailActivity
                // reads it back from.
                bundle.putSerializable(MsgDetailActivity.MSG_DETAIL, msgBean);
                skipIntentForResult(MsgDetailActivity.class, bundle, REQUEST_MSG_DETAIL);
            } else {
                WebviewActivity.skipToForResult(MsgActivity.this, msgBean.getMsgLinkUrl(), msgBean, REQUEST_MSG_DETAIL);
            }
        });
        mNoticeMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            MsgBean msgBean = (MsgBean) adapter.getItem(position);
            // 判断有无链接
            if (TextUtils.isEmpty(msgBean.getMsgLinkUrl())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(MsgDetailActivity.MSG_DETAIL, msgBean);
                skipIntentForResult(MsgDetailActivity.class, bundle, REQUEST_MSG_DETAIL);
            } else {
                WebviewActivity.skipToForResult(MsgActivity.this, msgBean.getMsgLinkUrl(), msgBean, REQUEST_MSG_DETAIL);
            }
        });
    }

    /**
     * Reads the shared fields at call time. The answer arrives in the LiveData for that type, not
     * necessarily for the tab shown when it lands.
     */
    public void loadData() {
        mViewModel.getMsgList(mType, mPageNo, mPageSize);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MsgDetailActivity sets RESULT_OK only after marking the message read succeeds; reloading
        // page 1 of the current tab shows the new read state.
        if (requestCode == REQUEST_MSG_DETAIL && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    protected ActivityMsgBinding getViewBinding() {
        return ActivityMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        // Back to page 1, so the answer replaces the list instead of being appended.
        mPageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so loadData asks for the next page, and because mPageNo is
        // above 1 the success handler appends. For example, after page 1 this asks for page 2.
        mPageNo++;
        loadData();
    }
}
