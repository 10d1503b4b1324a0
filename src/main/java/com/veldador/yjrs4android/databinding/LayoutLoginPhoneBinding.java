/*
 * Binds layout_login_phone, whose root ConstraintLayout is shared by rootView and cslLoginPhone.
 * Both inflate overloads end in bind, which looks up two buttons, an image view and a text view by
 * id in field order. The first null lookup ends the labeled block with id set to that view's id.
 * bind then throws a NullPointerException naming it, so a returned binding has no null fields.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class LayoutLoginPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btOnekey;

    @NonNull
    public final Button btOtherPhone;

    /**
     * Not looked up by id: it is the root itself, the same reference as rootView.
     */
    @NonNull
    public final ConstraintLayout cslLoginPhone;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvLogo;

    private LayoutLoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btOnekey,
                                    @NonNull Button btOtherPhone, @NonNull ConstraintLayout cslLoginPhone,
                                    @NonNull ImageView ivLogo, @NonNull TextView tvLogo) {
        this.rootView = rootView;
        this.btOnekey = btOnekey;
        this.btOtherPhone = btOtherPhone;
        this.cslLoginPhone = cslLoginPhone;
        this.ivLogo = ivLogo;
        this.tvLogo = tvLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the result is the layout's own root.
        // attachToParent then adds it with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_login_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            Button btOnekey = rootView.findViewById(R.id.bt_onekey);
            if (btOnekey == null) {
                id = R.id.bt_onekey;
                break missingId;
            }

            Button btOtherPhone = rootView.findViewById(R.id.bt_other_phone);
            if (btOtherPhone == null) {
                id = R.id.bt_other_phone;
                break missingId;
            }

            // The cast sits between lookups. Once both buttons are found, a root that isn't a
            // ConstraintLayout throws ClassCastException here, before the logo views are checked.
            ConstraintLayout cslLoginPhone = (ConstraintLayout) rootView;

            ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                id = R.id.iv_logo;
                break missingId;
            }

            TextView tvLogo = rootView.findViewById(R.id.tv_logo);
            if (tvLogo == null) {
                id = R.id.tv_logo;
                break missingId;
            }

            return new LayoutLoginPhoneBinding((ConstraintLayout) rootView, btOnekey, btOtherPhone,
                    cslLoginPhone, ivLogo, tvLogo);
        }
        // For example, with bt_onekey found but bt_other_phone absent, id holds
        // R.id.bt_other_phone here and the message ends in "id/bt_other_phone".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
