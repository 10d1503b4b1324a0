/*
 * Holds typed references to the views of layout_change_time: two image views and a text view
 * inside a ConstraintLayout root, which also fills cslChangeTime. inflate inflates the layout and
 * passes its root to bind. bind looks up iv_left, iv_right and tv_time in that order and throws a
 * NullPointerException naming the first one not found.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

/**
 * 用来切换时间的布局
 */
public final class LayoutChangeTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cslChangeTime;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvTime;

    /**
     * Called only by bind once all three lookups have succeeded.
     */
    private LayoutChangeTimeBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout cslChangeTime,
                                    @NonNull ImageView ivLeft,
                                    @NonNull ImageView ivRight,
                                    @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cslChangeTime = cslChangeTime;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChangeTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChangeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false; parent is used only for
        // layout parameters unless attachToParent asks for the explicit addView below.
        View root = inflater.inflate(R.layout.layout_change_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChangeTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Cast from the root rather than looked up, so no id is set and it is never reported
            // missing; a root of another type throws a ClassCastException here.
            ConstraintLayout cslChangeTime = (ConstraintLayout) rootView;

            id = R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root fills both rootView and cslChangeTime.
            return new LayoutChangeTimeBinding((ConstraintLayout) rootView, cslChangeTime, ivLeft,
                    ivRight, tvTime);
        }
        // If iv_left is found but iv_right is not, id still holds iv_right here, and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
