/*
 * A bottom-sheet text editor used for four fields: the person's nickname and position, and the
 * child's nickname and school. The three-argument constructor stores the type and initial text and
 * casts the host to PersonActivity or InputChildInfoActivity. onShow fills in the text or shows a
 * hint, then wires the confirm button. On confirm the input is validated, person fields go to
 * PersonActivity's view model, child fields are written into InputChildInfoActivity's header
 * views, and the popup dismisses.
 */
package com.veldador.yjrs4android.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.ui.InputChildInfoActivity;
import com.veldador.yjrs4android.ui.PersonActivity;
import com.lxj.xpopup.core.BottomPopupView;

public class CustomEditTextBottomPopup extends BottomPopupView {

    /**
     * Holds one of the TYPE_* constants. The context-only constructor leaves it at 0, which
     * matches no case, so neither the prefill nor the confirm button does anything.
     */
    private int mType;

    /**
     * Only the field that matches mType is set, and the other stays null. Each case reads only its
     * own field.
     */
    private InputChildInfoActivity mInputChildInfoActivity;
    private PersonActivity mPersonActivity;
    public final static int TYPE_PERSON_NICKNAME = 1;
    public final static int TYPE_PERSON_POSITION = 2;
    public final static int TYPE_CHILD_NICKNAME = 3;
    public final static int TYPE_CHILD_SCHOOL = 4;
    /**
     * The starting text for the field. If it is null or empty, the field shows the type's hint
     * instead.
     */
    private String mContent;

    public CustomEditTextBottomPopup(@NonNull Context context) {
        super(context);
    }

    public CustomEditTextBottomPopup(BaseActivity activity, int type, String content) {
        super(activity);
        mType = type;
        mContent = content;
        // These casts run at construction. A host of the wrong class for the type throws
        // ClassCastException before the popup is shown.
        if (type == TYPE_PERSON_NICKNAME || type == TYPE_PERSON_POSITION) {
            mPersonActivity = (PersonActivity) activity;
        }
        if (type == TYPE_CHILD_NICKNAME || type == TYPE_CHILD_SCHOOL) {
            mInputChildInfoActivity = (InputChildInfoActivity) activity;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
        EditText editText = findViewById(R.id.et_content);
        // Each case fills in the text and moves the cursor to its end, or shows a hint if there is
        // no text.
        switch (mType) {
            case TYPE_PERSON_NICKNAME:
                if (TextUtils.isEmpty(mContent)) {
                    editText.setHint(R.string.input_nickname);
                } else {
                    editText.setText(mContent);
                    // This must follow setText, because getInputText() reads the field back. It puts
                    // the cursor at the end of the prefilled text.
                    editText.setSelection(getInputText().length());
                }
                break;
            case TYPE_PERSON_POSITION:
                if (TextUtils.isEmpty(mContent)) {
                    editText.setHint(R.string.input_position);
                } else {
                    editText.setText(mContent);
                    editText.setSelection(getInputText().length());
                }
                break;
            case TYPE_CHILD_NICKNAME:
                if (TextUtils.isEmpty(mContent)) {
                    editText.setHint(R.string.input_child_nickname);
                } else {
                    editText.setText(mContent);
                    editText.setSelection(getInputText().length());
                }
                break;
            case TYPE_CHILD_SCHOOL:
                if (TextUtils.isEmpty(mContent)) {
                    editText.setHint(R.string.input_child_school);
                } else {
                    editText.setText(mContent);
                    editText.setSelection(getInputText().length());
                }
                break;
        }


        // The listener is set again on every onShow and replaces the previous one. mType is the
        // field the constructor set, so one popup instance always edits the same field.
        findViewById(R.id.bt_sure).setOnClickListener(v -> {
            switch (mType) {
                case TYPE_PERSON_NICKNAME:
                    if (TextUtils.isEmpty(getInputText())) {
                        ToastUtils.showShort(R.string.input_nickname);
                    } else if (getInputText().length() > 6) {
                        ToastUtils.showShort("请输入不超过6个字符");
                    } else {
                        // The nickname goes in the second of nine arguments, and all the others
                        // are null.
                        mPersonActivity.mViewModel
                            .updatePersonInfo(null, getInputText(), null, null, null, null, null, null, null);
                        dismiss();
                    }
                    break;
                case TYPE_PERSON_POSITION:
                    if (TextUtils.isEmpty(getInputText())) {
                        ToastUtils.showShort(R.string.input_position);
                    } else {
                        // The position goes in the seventh of nine arguments, and all the others
                        // are null.
                        mPersonActivity.mViewModel
                            .updatePersonInfo(null, null, null, null, null, null, getInputText(), null, null);
                        dismiss();
                    }
                    break;
                case TYPE_CHILD_NICKNAME:
                    if (TextUtils.isEmpty(getInputText())) {
                        ToastUtils.showShort(R.string.input_child_nickname);
                    } else if (getInputText().length() > 6) {
                        ToastUtils.showShort("请输入不超过6个字符");
                    } else {
                        // Child values are only written into the header row's text view. Nothing
                        // is sent from here.
                        mInputChildInfoActivity.mHeaderBinding.nickname.tvItemValue.setText(getInputText());
                        dismiss();
                    }
                    break;
                case TYPE_CHILD_SCHOOL:
                    // Unlike the two nickname cases, school has no length limit, only the
                    // non-empty check.
                    if (!TextUtils.isEmpty(getInputText())) {
                        mInputChildInfoActivity.mHeaderBinding.school.tvItemValue.setText(getInputText());
                        dismiss();
                    } else {
                        ToastUtils.showShort(R.string.input_child_school);
                    }
                    break;
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    //输入的内容
    public String getInputText() {
        // Reads the live, untrimmed text on each call. Input made only of spaces passes the
        // isEmpty checks.
        return ((EditText) findViewById(R.id.et_content)).getText().toString();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_edittext_bottom_popup;
    }
}
