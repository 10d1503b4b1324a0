/*
 * Holds typed references to the views of layout_add_device_step3: a CircularProgressView from the
 * app's utils package, the tvProgress text view, step labels, a title, a tips line and two image
 * views. The inflate overloads inflate that layout and pass the root to bind. bind checks each
 * child id in turn and builds an instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The ConstraintLayout root also fills the
 * cslStep3 field.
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
import com.veldador.yjrs4android.utils.CircularProgressView;

/**
 * 设备连接Wifi后的界面对应的数据绑定类
 */
public final class LayoutAddDeviceStep3Binding implements ViewBinding {
    /**
     * Same object as cslStep3; both come from the root passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cslStep3;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    /**
     * A custom view class; because findViewById is generic, a view with this id but of another
     * class fails in bind with a ClassCastException rather than the missing-id exception.
     */
    @NonNull
    public final CircularProgressView progressBar;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final TextView tvStep3LinkTitle;

    @NonNull
    public final TextView tvStep3Tips;

    /**
     * Reached only from bind after all lookups succeed; it stores each reference unchanged.
     */
    private LayoutAddDeviceStep3Binding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout cslStep3,
                                        @NonNull ImageView imageView6,
                                        @NonNull ImageView imageView7,
                                        @NonNull CircularProgressView progressBar,
                                        @NonNull TextView tvProgress,
                                        @NonNull TextView tvStep1,
                                        @NonNull TextView tvStep2,
                                        @NonNull TextView tvStep3,
                                        @NonNull TextView tvStep3LinkTitle,
                                        @NonNull TextView tvStep3Tips) {
        this.rootView = rootView;
        this.cslStep3 = cslStep3;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep3LinkTitle = tvStep3LinkTitle;
        this.tvStep3Tips = tvStep3Tips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddDeviceStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddDeviceStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return this layout's own root
        // instead of parent, so bind gets the right view; attaching, if asked for, is done by hand
        // just below.
        View root = inflater.inflate(R.layout.layout_add_device_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first sets id, so a null result breaks out with id naming exactly the view that
     * was absent. For example, with progressBar missing, imageView6 and imageView7 are found, the
     * block breaks at progressBar, and the message names progressBar; tv_progress and later views
     * are never searched.
     */
    @NonNull
    public static LayoutAddDeviceStep3Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Taken from the root before any id is set, so it can never be the view reported
            // missing; a root that is not a ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout cslStep3 = (ConstraintLayout) rootView;

            id = R.id.imageView6;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CircularProgressView progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_step1;
            TextView tvStep1 = rootView.findViewById(id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step2;
            TextView tvStep2 = rootView.findViewById(id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tv_step3;
            TextView tvStep3 = rootView.findViewById(id);
            if (tvStep3 == null) {
                break missingId;
            }

            id = R.id.tv_step3_link_title;
            TextView tvStep3LinkTitle = rootView.findViewById(id);
            if (tvStep3LinkTitle == null) {
                break missingId;
            }

            id = R.id.tv_step3_tips;
            TextView tvStep3Tips = rootView.findViewById(id);
            if (tvStep3Tips == null) {
                break missingId;
            }

            // The root is passed both as rootView and as cslStep3.
            return new LayoutAddDeviceStep3Binding((ConstraintLayout) rootView, cslStep3, imageView6,
                    imageView7, progressBar, tvProgress, tvStep1, tvStep2, tvStep3, tvStep3LinkTitle,
                    tvStep3Tips);
        }
        // Resolves the last id tried into its full resource name, only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
