/*
 * Connects the activity_account_delete layout to its title bar and tv_content text view. Both
 * inflate overloads end in bind, which checks each required id and builds the instance through the
 * private constructor; getRoot returns the root ConstraintLayout.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

/**
 * Binding for activity_account_delete.
 */
public final class ActivityAccountDeleteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutTitleBinding titlebar;

    @NonNull
    public final TextView tvContent;

    private ActivityAccountDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleBinding titlebar, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountDeleteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            View titlebar = rootView.findViewById(R.id.titlebar);
            if (titlebar == null) {
                id = R.id.titlebar;
                break missingId;
            }
            // The title bar sub-binding is created before tv_content is looked up, so
            // LayoutTitleBinding.bind runs even when tv_content later turns out to be missing.
            LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                id = R.id.tv_content;
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a ConstraintLayout.
            return new ActivityAccountDeleteBinding((ConstraintLayout) rootView, binding_titlebar, tvContent);
        }
        // getResourceName turns the int id into its package:type/entry name, so the exception
        // message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
