/*
 * Binds layout_login_verify_code into typed fields for its buttons, edit texts, image views and
 * text views. Both inflate overloads inflate the layout and delegate to bind, which requires each
 * of those views to exist under the root. bind checks them one at a time and throws a
 * NullPointerException naming the first missing id, so a binding is either complete or not created
 * at all. The root ConstraintLayout is stored twice, as rootView and as cslLoginVerifyCode.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class LayoutLoginVerifyCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btVerifyCode;

    @NonNull
    public final Button btVerifyCodeLogin;

    /**
     * The root itself, not a child; identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout cslLoginVerifyCode;

    /**
     * The binding stores view references, not values, so etPhone.getText() reflects the field's
     * current content whenever it is read.
     */
    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final ImageView ivLineCode;

    @NonNull
    public final ImageView ivLinePhone;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLoginRegister;

    @NonNull
    public final TextView tvPhoneAccount;

    @NonNull
    public final TextView tvVerifyCode;

    /**
     * Private; the only caller is bind, after every lookup has returned a view.
     */
    private LayoutLoginVerifyCodeBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull Button btVerifyCode, @NonNull Button btVerifyCodeLogin,
                                         @NonNull ConstraintLayout cslLoginVerifyCode, @NonNull EditText etPhone,
                                         @NonNull EditText etVerifyCode, @NonNull ImageView ivLineCode,
                                         @NonNull ImageView ivLinePhone, @NonNull TextView tvDesc,
                                         @NonNull TextView tvLoginRegister, @NonNull TextView tvPhoneAccount,
                                         @NonNull TextView tvVerifyCode) {
        this.rootView = rootView;
        this.btVerifyCode = btVerifyCode;
        this.btVerifyCodeLogin = btVerifyCodeLogin;
        this.cslLoginVerifyCode = cslLoginVerifyCode;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.ivLineCode = ivLineCode;
        this.ivLinePhone = ivLinePhone;
        this.tvDesc = tvDesc;
        this.tvLoginRegister = tvLoginRegister;
        this.tvPhoneAccount = tvPhoneAccount;
        this.tvVerifyCode = tvVerifyCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root gets no LayoutParams from a
     * container.
     */
    @NonNull
    public static LayoutLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself. Attaching is a
        // separate addView on parent, which must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_login_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginVerifyCodeBinding bind(@NonNull View rootView) {
        // Left unassigned until a lookup fails. Java's definite-assignment rule accepts the read
        // after the block, because each break is preceded by an assignment and the normal path
        // returns.
        int id;
        missingId: {
            Button btVerifyCode = rootView.findViewById(R.id.bt_verify_code);
            if (btVerifyCode == null) {
                id = R.id.bt_verify_code;
                break missingId;
            }

            Button btVerifyCodeLogin = rootView.findViewById(R.id.bt_verify_code_login);
            if (btVerifyCodeLogin == null) {
                id = R.id.bt_verify_code_login;
                break missingId;
            }

            // The root needs no null check; it is only cast, which throws ClassCastException for a
            // root of another type.
            ConstraintLayout cslLoginVerifyCode = (ConstraintLayout) rootView;

            EditText etPhone = rootView.findViewById(R.id.et_phone);
            if (etPhone == null) {
                id = R.id.et_phone;
                break missingId;
            }

            EditText etVerifyCode = rootView.findViewById(R.id.et_verify_code);
            if (etVerifyCode == null) {
                id = R.id.et_verify_code;
                break missingId;
            }

            ImageView ivLineCode = rootView.findViewById(R.id.iv_line_code);
            if (ivLineCode == null) {
                id = R.id.iv_line_code;
                break missingId;
            }

            ImageView ivLinePhone = rootView.findViewById(R.id.iv_line_phone);
            if (ivLinePhone == null) {
                id = R.id.iv_line_phone;
                break missingId;
            }

            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                id = R.id.tv_desc;
                break missingId;
            }

            TextView tvLoginRegister = rootView.findViewById(R.id.tv_login_register);
            if (tvLoginRegister == null) {
                id = R.id.tv_login_register;
                break missingId;
            }

            TextView tvPhoneAccount = rootView.findViewById(R.id.tv_phone_account);
            if (tvPhoneAccount == null) {
                id = R.id.tv_phone_account;
                break missingId;
            }

            TextView tvVerifyCode = rootView.findViewById(R.id.tv_verify_code);
            if (tvVerifyCode == null) {
                id = R.id.tv_verify_code;
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Swapping two views of
            // the same type would compile but bind each view to the wrong field.
            return new LayoutLoginVerifyCodeBinding((ConstraintLayout) rootView, btVerifyCode,
                    btVerifyCodeLogin, cslLoginVerifyCode, etPhone, etVerifyCode, ivLineCode, ivLinePhone,
                    tvDesc, tvLoginRegister, tvPhoneAccount, tvVerifyCode);
        }
        // Every path into this point goes through a break that set id. The name comes out as e.g.
        // "com.veldador.yjrs4android:id/et_phone".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
