/*
 * Binds layout_footer_ble, whose root ConstraintLayout serves both as getRoot and as cslSearch and
 * must contain a TextView with id tv_search. bind throws a NullPointerException naming that id if
 * it is absent.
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

public final class LayoutFooterBleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view itself, the same reference as rootView.
     */
    @NonNull
    public final ConstraintLayout cslSearch;

    @NonNull
    public final TextView tvSearch;

    private LayoutFooterBleBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout cslSearch, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.cslSearch = cslSearch;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFooterBleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFooterBleBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_footer_ble, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFooterBleBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of the wrong type fails with
        // ClassCastException before the missing-view check.
        ConstraintLayout cslSearch = (ConstraintLayout) rootView;
        int id;
        missingId: {
            TextView tvSearch = rootView.findViewById(R.id.tv_search);
            if (tvSearch == null) {
                id = R.id.tv_search;
                break missingId;
            }

            return new LayoutFooterBleBinding((ConstraintLayout) rootView, cslSearch, tvSearch);
        }
        // Only tv_search can be missing here, so the message always names that id, e.g.
        // "com.veldador.yjrs4android:id/tv_search".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
