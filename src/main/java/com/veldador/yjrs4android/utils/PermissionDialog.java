/*
 * A PermissionX rationale dialog shown before a permission request. It inflates its own layout in
 * onCreate, shows the message and both buttons, and sizes the window. PermissionX then uses the
 * two buttons and the returned permission list to go on with the request or to stop it.
 */
package com.veldador.yjrs4android.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.veldador.yjrs4android.databinding.FragmentInfoDialogBinding;
import com.permissionx.guolindev.request.RationaleDialog;

import java.util.List;

public class PermissionDialog extends RationaleDialog {
    private List<String> mPermissions;
    private String mMsg;

    public PermissionDialog(Context context, String msg, List<String> permissions) {
        super(context);

        this.mPermissions = permissions;
        this.mMsg = msg;

    }

    private FragmentInfoDialogBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = FragmentInfoDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.btDialogInfoSure.setVisibility(View.VISIBLE);
        mBinding.btDialogInfoCancel.setVisibility(View.VISIBLE);
        mBinding.tvDialogInfoContent.setText(mMsg);

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the screen, for example 864 px on a 1080 px wide display, and the
        // height follows the content.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
    }

    /**
     * This button and the negative one come from the binding set in onCreate, so they can only be
     * read after the dialog has been created.
     */
    @Override
    public View getPositiveButton() {
        return mBinding.btDialogInfoSure;
    }

    @Override
    public View getNegativeButton() {
        return mBinding.btDialogInfoCancel;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return mPermissions;
    }
}
