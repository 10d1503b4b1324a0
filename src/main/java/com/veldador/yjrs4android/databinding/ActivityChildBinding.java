/*
 * Connects the activity_child layout to a RecyclerView, a SwipeRefreshLayout and the included
 * title bar. inflate builds the tree and hands it to bind, which looks up rl_child, sr_child and
 * titlebar in that order. It wraps the title bar in a LayoutTitleBinding and either returns a
 * binding with every field set or throws for the first missing id.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

/**
 * Binding for activity_child.
 */
public final class ActivityChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rlChild;

    @NonNull
    public final SwipeRefreshLayout srChild;

    @NonNull
    public final LayoutTitleBinding titlebar;

    private ActivityChildBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rlChild, @NonNull SwipeRefreshLayout srChild, @NonNull LayoutTitleBinding titlebar) {
        this.rootView = rootView;
        this.rlChild = rlChild;
        this.srChild = srChild;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChildBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. addView then attaches it only on request, and a null parent with attachToParent
        // true throws.
        View root = inflater.inflate(R.layout.activity_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChildBinding bind(@NonNull View rootView) {
        int id;
        // break missingId skips the remaining lookups, so a layout missing both sr_child and
        // titlebar reports only sr_child.
        missingId: {
            RecyclerView rlChild = rootView.findViewById(R.id.rl_child);
            if (rlChild == null) {
                id = R.id.rl_child;
                break missingId;
            }

            // findViewById searches the whole tree under the root, so this view need not be a
            // direct child of the root.
            SwipeRefreshLayout srChild = rootView.findViewById(R.id.sr_child);
            if (srChild == null) {
                id = R.id.sr_child;
                break missingId;
            }

            View titlebar = rootView.findViewById(R.id.titlebar);
            if (titlebar == null) {
                id = R.id.titlebar;
                break missingId;
            }
            LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

            return new ActivityChildBinding((ConstraintLayout) rootView, rlChild, srChild, binding_titlebar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
