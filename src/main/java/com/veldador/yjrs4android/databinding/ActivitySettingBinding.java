/*
 * Holds typed references to the views of the activity_setting layout, so callers do not need
 * repeated findViewById lookups. Both inflate overloads create the view tree and end in bind. bind
 * looks up each required child by id, wraps included layouts in their own binding objects and
 * builds one instance whose fields never change. If a child is missing, bind throws an exception
 * that names its id. getRoot returns the ConstraintLayout root.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six ItemSettingBinding fields each wrap one included row, bound from the view found under
   * that row's id.
   */
  @NonNull
  public final ItemSettingBinding aboutUs;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final ItemSettingBinding changeSkin;

  @NonNull
  public final ItemSettingBinding privacy;

  @NonNull
  public final ItemSettingBinding question;

  @NonNull
  public final ItemSettingBinding terms;

  /**
   * Binding for the included title layout; the title's own views are reached through this nested
   * object.
   */
  @NonNull
  public final LayoutTitleBinding titlebar;

  @NonNull
  public final ItemSettingBinding version;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ItemSettingBinding aboutUs,
      @NonNull Button btLogout, @NonNull ItemSettingBinding changeSkin,
      @NonNull ItemSettingBinding privacy, @NonNull ItemSettingBinding question,
      @NonNull ItemSettingBinding terms, @NonNull LayoutTitleBinding titlebar,
      @NonNull ItemSettingBinding version) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.btLogout = btLogout;
    this.changeSkin = changeSkin;
    this.privacy = privacy;
    this.question = question;
    this.terms = terms;
    this.titlebar = titlebar;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is never asked to attach. Attaching
    // happens below through addView, so the returned root is the layout's own root and not the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so breaking out of this block leaves it at the first
    // missing view. For example, with about_us present and bt_logout absent, the message ends in
    // com.veldador.yjrs4android:id/bt_logout.
    missingId: {
      id = R.id.about_us;
      View aboutUs = rootView.findViewById(id);
      if (aboutUs != null) {
        ItemSettingBinding binding_aboutUs = ItemSettingBinding.bind(aboutUs);
        id = R.id.bt_logout;
        Button btLogout = rootView.findViewById(id);
        if (btLogout == null) {
          break missingId;
        }

        id = R.id.changeSkin;
        View changeSkin = rootView.findViewById(id);
        if (changeSkin != null) {
          ItemSettingBinding binding_changeSkin = ItemSettingBinding.bind(changeSkin);
          id = R.id.privacy;
          View privacy = rootView.findViewById(id);
          if (privacy != null) {
            ItemSettingBinding binding_privacy = ItemSettingBinding.bind(privacy);
            id = R.id.question;
            View question = rootView.findViewById(id);
            if (question != null) {
              ItemSettingBinding binding_question = ItemSettingBinding.bind(question);
              id = R.id.terms;
              View terms = rootView.findViewById(id);
              if (terms != null) {
                ItemSettingBinding binding_terms = ItemSettingBinding.bind(terms);
                id = R.id.titlebar;
                View titlebar = rootView.findViewById(id);
                if (titlebar != null) {
                  LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);
                  id = R.id.version;
                  View version = rootView.findViewById(id);
                  if (version != null) {
                    ItemSettingBinding binding_version = ItemSettingBinding.bind(version);
                    return new ActivitySettingBinding((ConstraintLayout) rootView, binding_aboutUs,
                        btLogout, binding_changeSkin, binding_privacy, binding_question,
                        binding_terms, binding_titlebar, binding_version);
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
