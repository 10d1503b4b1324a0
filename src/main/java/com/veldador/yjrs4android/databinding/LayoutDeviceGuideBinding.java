/*
 * Binds the views of layout_device_guide into typed fields and fails fast if a required view is
 * missing. Both inflate overloads inflate the layout and delegate to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first one not found.
 * The root ConstraintLayout fills two fields, the private rootView behind getRoot and the public
 * cslLayoutGuide, so both refer to the same object.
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

public final class LayoutDeviceGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child container found by id, unlike cslLayoutGuide, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout cslGuide;

    /**
     * The same object as rootView and getRoot(); see bind.
     */
    @NonNull
    public final ConstraintLayout cslLayoutGuide;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final TextView quickStartTips;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView8;

    private LayoutDeviceGuideBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout cslGuide, @NonNull ConstraintLayout cslLayoutGuide,
                                     @NonNull ImageView imageView12, @NonNull TextView quickStartTips,
                                     @NonNull TextView textView5, @NonNull TextView textView8) {
        this.rootView = rootView;
        this.cslGuide = cslGuide;
        this.cslLayoutGuide = cslLayoutGuide;
        this.imageView12 = imageView12;
        this.quickStartTips = quickStartTips;
        this.textView5 = textView5;
        this.textView8 = textView8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies LayoutParams and the binding's
        // root is the layout root rather than parent. Attaching needs a non-null parent, because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.layout_device_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDeviceGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout cslGuide = rootView.findViewById(R.id.csl_guide);
            if (cslGuide == null) {
                id = R.id.csl_guide;
                break missingId;
            }

            // No lookup here: the root is used directly, so this step cannot trigger the
            // missing-view path. A root that isn't a ConstraintLayout throws ClassCastException
            // instead.
            ConstraintLayout cslLayoutGuide = (ConstraintLayout) rootView;

            ImageView imageView12 = rootView.findViewById(R.id.imageView12);
            if (imageView12 == null) {
                id = R.id.imageView12;
                break missingId;
            }

            TextView quickStartTips = rootView.findViewById(R.id.quickStartTips);
            if (quickStartTips == null) {
                id = R.id.quickStartTips;
                break missingId;
            }

            TextView textView5 = rootView.findViewById(R.id.textView5);
            if (textView5 == null) {
                id = R.id.textView5;
                break missingId;
            }

            TextView textView8 = rootView.findViewById(R.id.textView8);
            if (textView8 == null) {
                id = R.id.textView8;
                break missingId;
            }

            // Reached only when every lookup returned a view. rootView and cslLayoutGuide receive
            // the same reference.
            return new LayoutDeviceGuideBinding((ConstraintLayout) rootView, cslGuide, cslLayoutGuide,
                    imageView12, quickStartTips, textView5, textView8);
        }
        // Reached only by a break, so id names the missing view. getResourceName gives e.g.
        // "com.veldador.yjrs4android:id/textView5".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
