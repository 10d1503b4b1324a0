/*
 * Connects the activity_choose_device_bind layout to a cancel button and two included rows,
 * huyanjia and yanbaoyi, which share the ItemChooseDeviceAddBinding type. bind checks bt_cancel,
 * huyanjia and yanbaoyi in that order and binds each include from its own root view. It returns
 * the binding or throws for the first id it cannot find.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

/**
 * Binding for activity_choose_device_bind.
 */
public final class ActivityChooseDeviceBindBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final ItemChooseDeviceAddBinding huyanjia;

    @NonNull
    public final ItemChooseDeviceAddBinding yanbaoyi;

    private ActivityChooseDeviceBindBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel, @NonNull ItemChooseDeviceAddBinding huyanjia, @NonNull ItemChooseDeviceAddBinding yanbaoyi) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.huyanjia = huyanjia;
        this.yanbaoyi = yanbaoyi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_choose_device_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseDeviceBindBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            Button btCancel = rootView.findViewById(R.id.bt_cancel);
            if (btCancel == null) {
                id = R.id.bt_cancel;
                break missingId;
            }

            View huyanjia = rootView.findViewById(R.id.huyanjia);
            if (huyanjia == null) {
                id = R.id.huyanjia;
                break missingId;
            }
            // Each include gets its own ItemChooseDeviceAddBinding built from its own root view,
            // so huyanjia and yanbaoyi hold separate views even though they share one layout type.
            ItemChooseDeviceAddBinding binding_huyanjia = ItemChooseDeviceAddBinding.bind(huyanjia);

            View yanbaoyi = rootView.findViewById(R.id.yanbaoyi);
            if (yanbaoyi == null) {
                id = R.id.yanbaoyi;
                break missingId;
            }
            ItemChooseDeviceAddBinding binding_yanbaoyi = ItemChooseDeviceAddBinding.bind(yanbaoyi);

            return new ActivityChooseDeviceBindBinding((ConstraintLayout) rootView, btCancel, binding_huyanjia, binding_yanbaoyi);
        }
        // The message ends with the resource name of the missing id. For example, a layout without
        // yanbaoyi fails only after the cancel button and huyanjia have been found and bound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
