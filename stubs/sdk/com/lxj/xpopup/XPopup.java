// Stand-in for XPopup 2.x (com.lxj.xpopup.XPopup): the builder makes popups shown as real Dialogs.
package com.lxj.xpopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true, dismissOnBackPressed = true, hasShadowBg = true, autoOpenSoftInput;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder hasShadowBg(Boolean value) {
            hasShadowBg = value;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean value) {
            autoOpenSoftInput = value;
            return this;
        }

        // No visible role in the stand-in: every call builds a new popup, none is dragged or placed at a view.
        public Builder isDestroyOnDismiss(boolean value) {
            return this;
        }

        public Builder autoFocusEditText(boolean value) {
            return this;
        }

        public Builder enableDrag(boolean value) {
            return this;
        }

        public Builder atView(View view) {
            return this;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            BasePopupView popup = asCustom(new BasePopupView(context));
            LinearLayout buttons = new LinearLayout(context);
            if (!isHideCancel) {
                buttons.addView(button(popup, cancelText, () -> {
                    if (cancelListener != null) cancelListener.onCancel();
                }));
            }
            buttons.addView(button(popup, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, () -> {
                if (confirmListener != null) confirmListener.onConfirm();
            }));
            column(popup, title, content).addView(buttons);
            return popup;
        }

        public BasePopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                            CharSequence hint, OnInputConfirmListener listener) {
            BasePopupView popup = asCustom(new BasePopupView(context));
            EditText editText = new EditText(context);
            editText.setText(inputContent);
            editText.setHint(hint);
            LinearLayout buttons = new LinearLayout(context);
            buttons.addView(button(popup, null, () -> { }));
            buttons.addView(button(popup, "确定", () -> listener.onConfirm(editText.getText().toString())));
            LinearLayout layout = column(popup, title, content);
            layout.addView(editText);
            layout.addView(buttons);
            return popup;
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            BasePopupView popup = list(title, data, listener, 0);
            popup.gravity = Gravity.BOTTOM;
            return popup;
        }

        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener, int bindLayoutId,
                                          int bindItemLayoutId) {
            // iconIds and bindLayoutId are ignored. Because atView does nothing, the list opens as
            // a centred dialog, not attached to the anchor view as in XPopup.
            return list(null, data, listener, bindItemLayoutId);
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = asCustom(new LoadingPopupView(context));
            popup.setTitle(title);
            return popup;
        }

        public <T extends BasePopupView> T asCustom(T popup) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.dismissOnBackPressed = dismissOnBackPressed;
            popup.hasShadowBg = hasShadowBg;
            popup.autoOpenSoftInput = autoOpenSoftInput;
            return popup;
        }

        /** A list whose rows are the item layout (its tv_text shows the text) or plain TextViews. */
        private BasePopupView list(CharSequence title, String[] data, OnSelectListener listener, int itemLayoutId) {
            BasePopupView popup = asCustom(new BasePopupView(context));
            LinearLayout layout = column(popup, title);
            for (int i = 0; i < data.length; i++) {
                View item = itemLayoutId == 0 ? new TextView(context)
                        : LayoutInflater.from(context).inflate(itemLayoutId, layout, false);
                TextView text = itemLayoutId == 0 ? (TextView) item : item.findViewById(
                        context.getResources().getIdentifier("tv_text", "id", context.getPackageName()));
                text.setText(data[i]);
                int position = i;
                item.setOnClickListener(v -> {
                    listener.onSelect(position, data[position]);
                    popup.dismiss();
                });
                layout.addView(item);
            }
            return popup;
        }

        /** A vertical layout in the popup, starting with a TextView for each non-empty text. */
        private LinearLayout column(BasePopupView popup, CharSequence... texts) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            for (CharSequence text : texts) {
                if (!TextUtils.isEmpty(text)) {
                    TextView textView = new TextView(context);
                    textView.setText(text);
                    layout.addView(textView);
                }
            }
            popup.addView(layout);
            return layout;
        }

        /** A button that runs the action, then closes the popup; an empty text means "取消". */
        private Button button(BasePopupView popup, CharSequence text, Runnable action) {
            Button button = new Button(context);
            button.setText(TextUtils.isEmpty(text) ? "取消" : text);
            button.setOnClickListener(v -> {
                action.run();
                popup.dismiss();
            });
            return button;
        }
    }
}
