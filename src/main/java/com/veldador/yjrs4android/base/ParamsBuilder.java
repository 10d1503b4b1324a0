/*
 * Options carried with one request: whether to show a loading dialog, the dialog's message,
 * whether to cancel on teardown, and a retry count.
 */
package com.veldador.yjrs4android.base;

/**
 * 请求参数：默认不显示加载框，ViewModel 销毁时取消请求，不重连
 */
public class ParamsBuilder {

    private boolean showDialog = false;
    private String loadingMessage = "加载中...";
    private boolean cancleNet = true;
    private int retryCount = 0;

    public static ParamsBuilder build() {
        return new ParamsBuilder();
    }

    /**
     * Returns this so calls chain, as in ParamsBuilder.build().isShowDialog(true).
     */
    public ParamsBuilder isShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public String getLoadingMessage() {
        return loadingMessage;
    }

    public boolean isCancleNet() {
        return cancleNet;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
