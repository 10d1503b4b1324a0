/*
 * Holds typed references to the views of layout_child_info_footer, where five entries are included
 * layouts wrapped in their own bindings rather than single views. bind looks up each id in the
 * root's subtree. It passes the views found for amblyopia, game and vision to
 * ItemPermissionControlBinding.bind, and those for left_vision and right_vision to
 * ItemChildInfoBinding.bind, so callers reach inner views through those nested bindings. A radio
 * group and three radio buttons are each found by their own id. The first id not found ends bind
 * with a NullPointerException naming it.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

/**
 * 儿童确认信息的界面对应的底部数据绑定类
 */
public final class LayoutChildInfoFooterBinding implements ViewBinding {
    /**
     * The root ConstraintLayout, returned by getRoot; unlike the other bindings here, no separate
     * field refers to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A binding over the included view with id amblyopia. game and vision share this type but wrap
     * different views, so each carries its own set of inner references.
     */
    @NonNull
    public final ItemPermissionControlBinding amblyopia;

    @NonNull
    public final Button btNext;

    @NonNull
    public final ItemPermissionControlBinding game;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivTitle2;

    /**
     * leftVision and rightVision both use ItemChildInfoBinding, one for each included view.
     */
    @NonNull
    public final ItemChildInfoBinding leftVision;

    @NonNull
    public final RadioButton rbtAmblyopia0;

    @NonNull
    public final RadioButton rbtAmblyopia1;

    @NonNull
    public final RadioButton rbtAmblyopia2;

    /**
     * Held apart from the three radio buttons, which bind finds directly by their own ids, so
     * callers need not search the group for them.
     */
    @NonNull
    public final RadioGroup rgAmblyopia;

    @NonNull
    public final ItemChildInfoBinding rightVision;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final ItemPermissionControlBinding vision;

    /**
     * Receives nested bindings, not raw views, for the five included layouts; it stores every
     * argument unchanged.
     */
    private LayoutChildInfoFooterBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ItemPermissionControlBinding amblyopia,
                                         @NonNull Button btNext,
                                         @NonNull ItemPermissionControlBinding game,
                                         @NonNull ImageView ivDivider,
                                         @NonNull ImageView ivTitle,
                                         @NonNull ImageView ivTitle2,
                                         @NonNull ItemChildInfoBinding leftVision,
                                         @NonNull RadioButton rbtAmblyopia0,
                                         @NonNull RadioButton rbtAmblyopia1,
                                         @NonNull RadioButton rbtAmblyopia2,
                                         @NonNull RadioGroup rgAmblyopia,
                                         @NonNull ItemChildInfoBinding rightVision,
                                         @NonNull TextView textView6,
                                         @NonNull TextView tvTitle,
                                         @NonNull TextView tvTitle2,
                                         @NonNull ItemPermissionControlBinding vision) {
        this.rootView = rootView;
        this.amblyopia = amblyopia;
        this.btNext = btNext;
        this.game = game;
        this.ivDivider = ivDivider;
        this.ivTitle = ivTitle;
        this.ivTitle2 = ivTitle2;
        this.leftVision = leftVision;
        this.rbtAmblyopia0 = rbtAmblyopia0;
        this.rbtAmblyopia1 = rbtAmblyopia1;
        this.rbtAmblyopia2 = rbtAmblyopia2;
        this.rgAmblyopia = rgAmblyopia;
        this.rightVision = rightVision;
        this.textView6 = textView6;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.vision = vision;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChildInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChildInfoFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root rather than parent,
        // which is what bind expects; addView runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_child_info_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChildInfoFooterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before searching, so a break leaves id naming exactly the absent view.
        // For example, if bt_next is missing, amblyopia has already been found and wrapped, the
        // block breaks at bt_next, and the message names bt_next.
        missingId:
        {
            // For an included layout, only the presence of its root view is checked here; whatever
            // the nested bind then does with that view's children happens outside this block's
            // missing-id handling.
            id = R.id.amblyopia;
            View amblyopia = rootView.findViewById(id);
            if (amblyopia == null) {
                break missingId;
            }
            // The raw view is wrapped at once, so the later constructor call receives a binding
            // rather than a View.
            ItemPermissionControlBinding binding_amblyopia = ItemPermissionControlBinding.bind(amblyopia);

            id = R.id.bt_next;
            Button btNext = rootView.findViewById(id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.game;
            View game = rootView.findViewById(id);
            if (game == null) {
                break missingId;
            }
            ItemPermissionControlBinding binding_game = ItemPermissionControlBinding.bind(game);

            id = R.id.iv_divider;
            ImageView ivDivider = rootView.findViewById(id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.iv_title2;
            ImageView ivTitle2 = rootView.findViewById(id);
            if (ivTitle2 == null) {
                break missingId;
            }

            id = R.id.left_vision;
            View leftVision = rootView.findViewById(id);
            if (leftVision == null) {
                break missingId;
            }
            // Same pattern for the second nested type; right_vision below is wrapped the same way.
            ItemChildInfoBinding binding_left_vision = ItemChildInfoBinding.bind(leftVision);

            // Found from the footer's root, not from rg_amblyopia; findViewById searches the whole
            // subtree, so how deeply a button is nested does not matter.
            id = R.id.rbt_amblyopia0;
            RadioButton rbtAmblyopia0 = rootView.findViewById(id);
            if (rbtAmblyopia0 == null) {
                break missingId;
            }

            id = R.id.rbt_amblyopia1;
            RadioButton rbtAmblyopia1 = rootView.findViewById(id);
            if (rbtAmblyopia1 == null) {
                break missingId;
            }

            id = R.id.rbt_amblyopia2;
            RadioButton rbtAmblyopia2 = rootView.findViewById(id);
            if (rbtAmblyopia2 == null) {
                break missingId;
            }

            id = R.id.rg_amblyopia;
            RadioGroup rgAmblyopia = rootView.findViewById(id);
            if (rgAmblyopia == null) {
                break missingId;
            }

            id = R.id.right_vision;
            View rightVision = rootView.findViewById(id);
            if (rightVision == null) {
                break missingId;
            }
            ItemChildInfoBinding binding_right_vision = ItemChildInfoBinding.bind(rightVision);

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.vision;
            View vision = rootView.findViewById(id);
            if (vision == null) {
                break missingId;
            }
            ItemPermissionControlBinding binding_vision = ItemPermissionControlBinding.bind(vision);

            // Nested bindings stand in for the raw included views, in constructor parameter order.
            return new LayoutChildInfoFooterBinding((ConstraintLayout) rootView, binding_amblyopia,
                    btNext, binding_game, ivDivider, ivTitle, ivTitle2, binding_left_vision,
                    rbtAmblyopia0, rbtAmblyopia1, rbtAmblyopia2, rgAmblyopia, binding_right_vision,
                    textView6, tvTitle, tvTitle2, binding_vision);
        }
        // Only for a failure at this level does id name the failed view; it is resolved into a
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
