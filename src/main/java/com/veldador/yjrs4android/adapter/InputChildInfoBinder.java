/*
 * Binds one SurveryBean question into an ItemChildInfoSurveyBinding row, with a radio group of up
 * to six options from rbt to rbt4. The bean's getTime value is the saved answer: convert checks
 * whichever option's value equals it, and the group's listener writes the tapped option's value
 * back with setTime. That way the answer survives scrolling and rebinding. isTop and isBottom only
 * change which title and separator views show.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.bean.SurveryBean;
import com.veldador.yjrs4android.databinding.ItemChildInfoSurveyBinding;

public class InputChildInfoBinder extends QuickViewBindingItemBinder<SurveryBean, ItemChildInfoSurveyBinding> {
    @Override
    public ItemChildInfoSurveyBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemChildInfoSurveyBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemChildInfoSurveyBinding> binderVBHolder, SurveryBean surveryBean) {
        // The row may come back for another question: its last listener, which writes into the
        // earlier question, is removed before the options are checked for this one.
        binderVBHolder.getViewBinding().radioGroup.setOnCheckedChangeListener(null);
        // The title shows only for beans with isTop set and is GONE otherwise. Its text is still
        // set on every bind, so a reused row that becomes visible shows this question's title.
        binderVBHolder.getViewBinding().tvTitle.setVisibility(surveryBean.isTop() ? View.VISIBLE : View.GONE);
        binderVBHolder.getViewBinding().tvTitle.setText(surveryBean.getTitle());
        binderVBHolder.getViewBinding().tvContent.setText(surveryBean.getContent());
        binderVBHolder.getViewBinding().rbt.setText(surveryBean.getRadioBean().getVaule());
        // Each option is checked exactly when its value equals the saved answer. For example, if
        // getTime equals getRadioBean1().getVaule(), only rbt1's comparison is true, so rbt1 is
        // checked and rbt, rbt0 and rbt2 are unchecked. If getTime matches none of the values,
        // none of these four is checked.
        binderVBHolder.getViewBinding().rbt.setChecked(surveryBean.getRadioBean().getVaule().equals(surveryBean.getTime()));
        binderVBHolder.getViewBinding().rbt0.setText(surveryBean.getRadioBean0().getVaule());
        binderVBHolder.getViewBinding().rbt0.setChecked(surveryBean.getRadioBean0().getVaule().equals(surveryBean.getTime()));
        binderVBHolder.getViewBinding().rbt1.setText(surveryBean.getRadioBean1().getVaule());
        binderVBHolder.getViewBinding().rbt1.setChecked(surveryBean.getRadioBean1().getVaule().equals(surveryBean.getTime()));
        binderVBHolder.getViewBinding().rbt2.setText(surveryBean.getRadioBean2().getVaule());
        binderVBHolder.getViewBinding().rbt2.setChecked(surveryBean.getRadioBean2().getVaule().equals(surveryBean.getTime()));

        // The fifth and sixth options are optional. An empty getRadioBean3 or getRadioBean4 hides
        // its button with INVISIBLE, which keeps its slot in the layout, and skips setting that
        // button's text and checked state.
        binderVBHolder.getViewBinding().rbt3.setVisibility(surveryBean.getRadioBean3().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        if (!surveryBean.getRadioBean3().isEmpty()) {
            binderVBHolder.getViewBinding().rbt3.setText(surveryBean.getRadioBean3().getVaule());
            binderVBHolder.getViewBinding().rbt3.setChecked(surveryBean.getRadioBean3().getVaule().equals(surveryBean.getTime()));

        }
        binderVBHolder.getViewBinding().rbt4.setVisibility(surveryBean.getRadioBean4().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        if (!surveryBean.getRadioBean4().isEmpty()) {
            binderVBHolder.getViewBinding().rbt4.setText(surveryBean.getRadioBean4().getVaule());
            binderVBHolder.getViewBinding().rbt4.setChecked(surveryBean.getRadioBean4().getVaule().equals(surveryBean.getTime()));

        }
        // On the bottom question ivLine is hidden with its space kept and ivDivider is shown.
        // Every other question shows ivLine and removes ivDivider.
        binderVBHolder.getViewBinding().ivLine.setVisibility(surveryBean.isBottom() ? View.INVISIBLE : View.VISIBLE);
        binderVBHolder.getViewBinding().ivDivider.setVisibility(surveryBean.isBottom() ? View.VISIBLE : View.GONE);

        // The listener is set on every bind so it writes into the bean now shown. It is set after
        // the setChecked calls above, so restoring the saved answer does not go through it.
        binderVBHolder.getViewBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is the view id of the newly checked button, and each case copies that
            // option's value into the bean. An id not listed here changes nothing.
            switch (checkedId) {
                case R.id.rbt:
                    surveryBean.setTime(surveryBean.getRadioBean().getVaule());
                    break;
                case R.id.rbt0:
                    surveryBean.setTime(surveryBean.getRadioBean0().getVaule());
                    break;
                case R.id.rbt1:
                    surveryBean.setTime(surveryBean.getRadioBean1().getVaule());
                    break;
                case R.id.rbt2:
                    surveryBean.setTime(surveryBean.getRadioBean2().getVaule());
                    break;
                case R.id.rbt3:
                    surveryBean.setTime(surveryBean.getRadioBean3().getVaule());
                    break;
                case R.id.rbt4:
                    surveryBean.setTime(surveryBean.getRadioBean4().getVaule());
                    break;
            }
        });
    }
}
