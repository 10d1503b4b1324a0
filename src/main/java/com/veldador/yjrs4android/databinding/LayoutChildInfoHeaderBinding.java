/*
 * Binds the views of the layout_child_info_header layout into one object of typed, non-null
 * references. Both inflate overloads inflate the layout and end in bind, and bind can also be
 * called directly on a root that is already inflated. bind looks up each required view below the
 * root by id and wraps each included row view with ItemChildInfoBinding.bind. It then hands
 * everything to the private constructor. If a lookup fails, no object is built and bind throws a
 * NullPointerException naming the missing id, so every public field of a returned binding is set.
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

public final class LayoutChildInfoHeaderBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields of this type hold nested bindings for included rows, not raw views. Each one comes
     * from ItemChildInfoBinding.bind on the view found under that id.
     */
    @NonNull
    public final ItemChildInfoBinding address;

    /**
     * A ConstraintLayout found by its own id below the root. It is a different view from the root
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout avatar;

    @NonNull
    public final ItemChildInfoBinding birthday;

    @NonNull
    public final ItemChildInfoBinding gender;

    @NonNull
    public final ItemChildInfoBinding grade;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatatrMore;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ItemChildInfoBinding nickname;

    @NonNull
    public final ItemChildInfoBinding school;

    @NonNull
    public final TextView tvAvatar;

    @NonNull
    public final ImageView tvAvatatrLine;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has checked every argument for null first.
     */
    private LayoutChildInfoHeaderBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ItemChildInfoBinding address, @NonNull ConstraintLayout avatar,
                                         @NonNull ItemChildInfoBinding birthday, @NonNull ItemChildInfoBinding gender,
                                         @NonNull ItemChildInfoBinding grade, @NonNull ImageView ivAvatar,
                                         @NonNull ImageView ivAvatatrMore, @NonNull ImageView ivDivider,
                                         @NonNull ImageView ivTitle, @NonNull ItemChildInfoBinding nickname,
                                         @NonNull ItemChildInfoBinding school, @NonNull TextView tvAvatar,
                                         @NonNull ImageView tvAvatatrLine, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.address = address;
        this.avatar = avatar;
        this.birthday = birthday;
        this.gender = gender;
        this.grade = grade;
        this.ivAvatar = ivAvatar;
        this.ivAvatatrMore = ivAvatatrMore;
        this.ivDivider = ivDivider;
        this.ivTitle = ivTitle;
        this.nickname = nickname;
        this.school = school;
        this.tvAvatar = tvAvatar;
        this.tvAvatatrLine = tvAvatatrLine;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the result has no parent and is not attached
     * anywhere.
     */
    @NonNull
    public static LayoutChildInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChildInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies LayoutParams and inflate returns
        // this layout's own root rather than parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_child_info_header, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order and stop at the first missing id. For example, if both
     * grade and school are absent, only grade is reported, because the school check is never
     * reached.
     */
    @NonNull
    public static LayoutChildInfoHeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up. Whatever value it has when control leaves the
        // missingId block is the id reported as missing.
        int id;
        // A labeled block used as a forward jump. break missingId skips to the exception code
        // after the block, while the success path returns from inside the block and never reaches
        // that code.
        missingId: {
            View address;
            // For included rows, id is assigned inside the condition itself, so a null result
            // needs no explicit break. The if is skipped, the enclosing ifs end too, and control
            // falls out of the block with id still naming this view.
            if ((address = rootView.findViewById(id = R.id.address)) != null) {
                ItemChildInfoBinding addressBinding = ItemChildInfoBinding.bind(address);
                // Plain views use the other pattern: the lookup is done without assigning id, and
                // id is set only on null, just before the break.
                ConstraintLayout avatar = rootView.findViewById(R.id.avatar);
                if (avatar == null) {
                    id = R.id.avatar;
                    break missingId;
                }
                View birthday;
                if ((birthday = rootView.findViewById(id = R.id.birthday)) != null) {
                    ItemChildInfoBinding birthdayBinding = ItemChildInfoBinding.bind(birthday);
                    View gender;
                    if ((gender = rootView.findViewById(id = R.id.gender)) != null) {
                        ItemChildInfoBinding genderBinding = ItemChildInfoBinding.bind(gender);
                        View grade;
                        if ((grade = rootView.findViewById(id = R.id.grade)) != null) {
                            ItemChildInfoBinding gradeBinding = ItemChildInfoBinding.bind(grade);
                            ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
                            if (ivAvatar == null) {
                                id = R.id.iv_avatar;
                                break missingId;
                            }
                            ImageView ivAvatatrMore = rootView.findViewById(R.id.iv_avatatr_more);
                            if (ivAvatatrMore == null) {
                                id = R.id.iv_avatatr_more;
                                break missingId;
                            }
                            ImageView ivDivider = rootView.findViewById(R.id.iv_divider);
                            if (ivDivider == null) {
                                id = R.id.iv_divider;
                                break missingId;
                            }
                            ImageView ivTitle = rootView.findViewById(R.id.iv_title);
                            if (ivTitle == null) {
                                id = R.id.iv_title;
                                break missingId;
                            }
                            View nickname;
                            if ((nickname = rootView.findViewById(id = R.id.nickname)) != null) {
                                ItemChildInfoBinding nicknameBinding = ItemChildInfoBinding.bind(nickname);
                                View school;
                                if ((school = rootView.findViewById(id = R.id.school)) != null) {
                                    ItemChildInfoBinding schoolBinding = ItemChildInfoBinding.bind(school);
                                    TextView tvAvatar = rootView.findViewById(R.id.tv_avatar);
                                    if (tvAvatar == null) {
                                        id = R.id.tv_avatar;
                                        break missingId;
                                    }
                                    ImageView tvAvatatrLine = rootView.findViewById(R.id.tv_avatatr_line);
                                    if (tvAvatatrLine == null) {
                                        id = R.id.tv_avatatr_line;
                                        break missingId;
                                    }
                                    TextView tvTitle = rootView.findViewById(R.id.tv_title);
                                    if (tvTitle == null) {
                                        id = R.id.tv_title;
                                        break missingId;
                                    }

                                    // The cast needs the root to be a ConstraintLayout. Any other
                                    // root type throws ClassCastException here, after all lookups
                                    // have succeeded.
                                    return new LayoutChildInfoHeaderBinding((ConstraintLayout) rootView,
                                            addressBinding, avatar, birthdayBinding, genderBinding, gradeBinding,
                                            ivAvatar, ivAvatatrMore, ivDivider, ivTitle, nicknameBinding,
                                            schoolBinding, tvAvatar, tvAvatatrLine, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name, e.g.
        // "com.veldador.yjrs4android:id/school", so the message names the view as written in the
        // layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so the @NonNull return type of bind holds for every
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
