/*
 * Holds typed references to the views of layout_add_device_success: two buttons, an image view and
 * three text views under a ConstraintLayout root that also fills cslSuccess. Either inflate
 * overload inflates that layout and hands its root to bind. bind finds each child by id and builds
 * an instance only if all of them are present. Otherwise it throws a NullPointerException naming
 * the first id not found.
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

/**
 * 添加设备成功界面对应的数据绑定类
 */
public final class LayoutAddDeviceSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btAddChild;

    @NonNull
    public final Button btSkip;

    @NonNull
    public final ConstraintLayout cslSuccess;

    @NonNull
    public final ImageView ivSuccess;

    @NonNull
    public final TextView tvChildTips;

    @NonNull
    public final TextView tvInputChildInfo;

    @NonNull
    public final TextView tvSuccess;

    /**
     * Only bind calls this, and it stores each view as given.
     */
    private LayoutAddDeviceSuccessBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull Button btAddChild,
                                          @NonNull Button btSkip,
                                          @NonNull ConstraintLayout cslSuccess,
                                          @NonNull ImageView ivSuccess,
                                          @NonNull TextView tvChildTips,
                                          @NonNull TextView tvInputChildInfo,
                                          @NonNull TextView tvSuccess) {
        this.rootView = rootView;
        this.btAddChild = btAddChild;
        this.btSkip = btSkip;
        this.cslSuccess = cslSuccess;
        this.ivSuccess = ivSuccess;
        this.tvChildTips = tvChildTips;
        this.tvInputChildInfo = tvInputChildInfo;
        this.tvSuccess = tvSuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so LayoutInflater returns this layout's root rather than
        // parent; the root is added to parent by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_add_device_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the fixed order used below, and the first null one ends the search. For
     * example, if bt_add_child is absent, the block breaks at once and the message names
     * bt_add_child, even if other views are missing too.
     */
    @NonNull
    public static LayoutAddDeviceSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.bt_add_child;
            Button btAddChild = rootView.findViewById(id);
            if (btAddChild == null) {
                break missingId;
            }

            id = R.id.bt_skip;
            Button btSkip = rootView.findViewById(id);
            if (btSkip == null) {
                break missingId;
            }

            // The root is cast between two lookups; id still holds bt_skip here, but nothing can
            // break again until id is set to iv_success, so a report always names the view
            // actually missing.
            ConstraintLayout cslSuccess = (ConstraintLayout) rootView;

            id = R.id.iv_success;
            ImageView ivSuccess = rootView.findViewById(id);
            if (ivSuccess == null) {
                break missingId;
            }

            id = R.id.tv_child_tips;
            TextView tvChildTips = rootView.findViewById(id);
            if (tvChildTips == null) {
                break missingId;
            }

            id = R.id.tv_input_child_info;
            TextView tvInputChildInfo = rootView.findViewById(id);
            if (tvInputChildInfo == null) {
                break missingId;
            }

            id = R.id.tv_success;
            TextView tvSuccess = rootView.findViewById(id);
            if (tvSuccess == null) {
                break missingId;
            }

            // rootView and cslSuccess receive the same root object.
            return new LayoutAddDeviceSuccessBinding((ConstraintLayout) rootView, btAddChild, btSkip,
                    cslSuccess, ivSuccess, tvChildTips, tvInputChildInfo, tvSuccess);
        }
        // Builds the message from the resource name of the id that failed, only on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
