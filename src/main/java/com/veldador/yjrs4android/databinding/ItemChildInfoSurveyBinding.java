/*
 * Binds the item_child_info_survey layout, which holds three images, a radio group, six radio
 * buttons and two text views. The inflate overloads create the view tree and hand it to bind. bind
 * resolves twelve children by id in a fixed order and stops at the first one that is missing; only
 * when all twelve are found does it build the binding. The root is not looked up but cast to
 * ConstraintLayout, so a root of another type fails with ClassCastException on the return line.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class ItemChildInfoSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The group and the six buttons are held as separate fields. findViewById searches the whole
   * subtree, so each button is found wherever it sits under the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbt;

  @NonNull
  public final RadioButton rbt0;

  @NonNull
  public final RadioButton rbt1;

  @NonNull
  public final RadioButton rbt2;

  @NonNull
  public final RadioButton rbt3;

  @NonNull
  public final RadioButton rbt4;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemChildInfoSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDivider, @NonNull ImageView ivLine, @NonNull ImageView ivTitle,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbt, @NonNull RadioButton rbt0,
      @NonNull RadioButton rbt1, @NonNull RadioButton rbt2, @NonNull RadioButton rbt3,
      @NonNull RadioButton rbt4, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.ivLine = ivLine;
    this.ivTitle = ivTitle;
    this.radioGroup = radioGroup;
    this.rbt = rbt;
    this.rbt0 = rbt0;
    this.rbt1 = rbt1;
    this.rbt2 = rbt2;
    this.rbt3 = rbt3;
    this.rbt4 = rbt4;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * until it is added to one.
   */
  @NonNull
  public static ItemChildInfoSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call reaches parent.addView and throws
   * NullPointerException. The inflater itself is always told not to attach.
   */
  @NonNull
  public static ItemChildInfoSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_info_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, and id is overwritten before each one. For
   * example, if rbt2 and tv_title are both absent, the checks break at rbt2 and the message names
   * only rbt2, because tv_title is never reached.
   */
  @NonNull
  public static ItemChildInfoSurveyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_divider;
      ImageView ivDivider = rootView.findViewById(id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbt;
      RadioButton rbt = rootView.findViewById(id);
      if (rbt == null) {
        break missingId;
      }

      id = R.id.rbt0;
      RadioButton rbt0 = rootView.findViewById(id);
      if (rbt0 == null) {
        break missingId;
      }

      id = R.id.rbt1;
      RadioButton rbt1 = rootView.findViewById(id);
      if (rbt1 == null) {
        break missingId;
      }

      id = R.id.rbt2;
      RadioButton rbt2 = rootView.findViewById(id);
      if (rbt2 == null) {
        break missingId;
      }

      id = R.id.rbt3;
      RadioButton rbt3 = rootView.findViewById(id);
      if (rbt3 == null) {
        break missingId;
      }

      id = R.id.rbt4;
      RadioButton rbt4 = rootView.findViewById(id);
      if (rbt4 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChildInfoSurveyBinding((ConstraintLayout) rootView, ivDivider, ivLine, ivTitle,
          radioGroup, rbt, rbt0, rbt1, rbt2, rbt3, rbt4, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
