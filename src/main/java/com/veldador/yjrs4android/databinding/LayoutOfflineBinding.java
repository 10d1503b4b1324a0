/*
 * Binds layout_offline: the root ConstraintLayout, stored as both rootView and cslOffline, plus an
 * image view and a text view found by id. bind throws a NullPointerException naming the first of
 * those two ids that is absent.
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

public final class LayoutOfflineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same reference as rootView, assigned from the cast root in bind rather than from a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout cslOffline;

    @NonNull
    public final ImageView ivOffline;

    @NonNull
    public final TextView tvOffline;

    private LayoutOfflineBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout cslOffline, @NonNull ImageView ivOffline,
                                 @NonNull TextView tvOffline) {
        this.rootView = rootView;
        this.cslOffline = cslOffline;
        this.ivOffline = ivOffline;
        this.tvOffline = tvOffline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value. attachToParent adds it
        // afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOfflineBinding bind(@NonNull View rootView) {
        // Cast first, so a root of the wrong type fails with ClassCastException before any id is
        // looked up.
        ConstraintLayout cslOffline = (ConstraintLayout) rootView;
        int id;
        missingId: {
            ImageView ivOffline = rootView.findViewById(R.id.iv_offline);
            if (ivOffline == null) {
                id = R.id.iv_offline;
                break missingId;
            }

            // Checked only once iv_offline was found; if both views are absent, the message names
            // iv_offline.
            TextView tvOffline = rootView.findViewById(R.id.tv_offline);
            if (tvOffline == null) {
                id = R.id.tv_offline;
                break missingId;
            }

            return new LayoutOfflineBinding((ConstraintLayout) rootView, cslOffline, ivOffline, tvOffline);
        }
        // id holds whichever of the two ids failed. getResourceName turns it into a readable name,
        // e.g. "com.veldador.yjrs4android:id/tv_offline".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
