/*
 * A loading dialog that shows an animated spinner and an optional message. The static show()
 * builds a fresh instance from the progress layout, fills or hides the message, sets the cancel
 * and dim options, shows it and stores it in a static field. The spinner's frame animation starts
 * when the window focus changes, and setMessage can change the text later. Both look views up by
 * id, so the layout must already be set, as show() does.
 */
package com.veldador.yjrs4android.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldador.yjrs4android.R;

public class CustomProgress extends Dialog {

    public CustomProgress(Context context) {
        super(context);
    }

    public CustomProgress(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The cast needs the spinner view's background to be an AnimationDrawable. This runs both when
     * the window gains focus and when it loses it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        final ImageView imageView = findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
        spinner.start();
    }

    /**
     * A null or empty message hides the line and clears its text; any other text makes the line
     * visible.
     */
    public void setMessage(CharSequence message) {
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        } else {
            findViewById(R.id.message).setVisibility(View.GONE);
            TextView txt = findViewById(R.id.message);
            txt.setText("");
            txt.invalidate();
        }

    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * Holds only the most recent dialog from show(); each call replaces it.
     */
    private static CustomProgress dialog = null;

    public static CustomProgress show(Context context, CharSequence message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        dialog = new CustomProgress(context, R.style.Custom_Progress);
        dialog.setTitle("");
        dialog.setContentView(R.layout.progress_leo);
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = dialog.findViewById(R.id.message);
            txt.setText(message);
        }
        // 按返回键是否取消
        dialog.setCancelable(cancelable);
        // 点击外部不取消
        dialog.setCanceledOnTouchOutside(false);
        // 设置监听
        dialog.setOnCancelListener(cancelListener);

        // 设置居中
        dialog.getWindow().getAttributes().gravity= Gravity.CENTER;
        // 设置背景层透明度
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // 0.2 dims the screen behind the dialog lightly, on a scale where 0 is no dimming and 1 is
        // fully dark.
        lp.dimAmount = 0.2f;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        return dialog;
    }

}
