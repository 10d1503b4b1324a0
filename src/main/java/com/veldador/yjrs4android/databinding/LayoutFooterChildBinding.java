/*
 * Binds layout_footer_child, a ConstraintLayout root holding a Button with id bt_add_child; bind
 * returns the binding, or throws a NullPointerException naming that id when the button is missing.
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

public final class LayoutFooterChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btAddChild;

    /**
     * Private, so the only route to an instance is bind, which has already checked the button for
     * null.
     */
    private LayoutFooterChildBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAddChild) {
        this.rootView = rootView;
        this.btAddChild = btAddChild;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFooterChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFooterChildBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root, not parent.
        // Attaching happens through addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_footer_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFooterChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            Button btAddChild = rootView.findViewById(R.id.bt_add_child);
            if (btAddChild == null) {
                id = R.id.bt_add_child;
                break missingId;
            }

            // The root is cast only now, after the button lookup succeeded. A root of another type
            // throws ClassCastException here.
            return new LayoutFooterChildBinding((ConstraintLayout) rootView, btAddChild);
        }
        // Only one id can be missing, so the message always ends with bt_add_child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
