// Stand-in for XPopup 2.x: input-confirm listener.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
