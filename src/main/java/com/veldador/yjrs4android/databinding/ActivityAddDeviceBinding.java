/*
 * Connects the activity_add_device layout to a FrameLayout container and the included title bar,
 * and exposes the root ConstraintLayout through getRoot. bind checks container first, then
 * titlebar, and either returns a complete binding or throws naming the first absent id, so a
 * successful binding never holds a null field.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

/**
 * Binding for activity_add_device.
 */
public final class ActivityAddDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LayoutTitleBinding titlebar;

    private ActivityAddDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull LayoutTitleBinding titlebar) {
        this.rootView = rootView;
        this.container = container;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; with attachToParent true the root is added afterwards, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The assignment casts the found view to FrameLayout, so a view with this id but of
            // another class fails with ClassCastException rather than the missing-id exception.
            FrameLayout container = rootView.findViewById(R.id.container);
            if (container == null) {
                id = R.id.container;
                break missingId;
            }

            View titlebar = rootView.findViewById(R.id.titlebar);
            if (titlebar == null) {
                id = R.id.titlebar;
                break missingId;
            }
            LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

            return new ActivityAddDeviceBinding((ConstraintLayout) rootView, container, binding_titlebar);
        }
        // If both ids are absent, only container is reported, because its check comes first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
