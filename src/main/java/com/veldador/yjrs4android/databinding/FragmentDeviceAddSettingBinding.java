/*
 * Keeps direct references to the views of the fragment_device_add_setting layout, including a
 * CircularProgressView and the text views next to it. inflate creates the tree and passes it to
 * bind; bind can also be given a root directly. bind first takes the root itself as cslStep3, then
 * looks up each child by id in a fixed order. It returns an instance only when all lookups succeed
 * and otherwise throws with the resource name of the first absent id.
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
import com.veldador.yjrs4android.utils.CircularProgressView;

public final class FragmentDeviceAddSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslStep3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * Typed as the project's CircularProgressView, so the view at this id must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3LinkTitle;

  @NonNull
  public final TextView tvStep3Tips;

  /**
   * The same root object is passed as rootView and cslStep3, so both fields refer to one view.
   */
  private FragmentDeviceAddSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslStep3, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull CircularProgressView progressBar,
      @NonNull TextView tvProgress, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvStep3LinkTitle,
      @NonNull TextView tvStep3Tips) {
    this.rootView = rootView;
    this.cslStep3 = cslStep3;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep3LinkTitle = tvStep3LinkTitle;
    this.tvStep3Tips = tvStep3Tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is neither attached nor given parent LayoutParams; the caller adds it to a container.
   */
  @NonNull
  public static FragmentDeviceAddSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for LayoutParams, then attaches by hand when asked;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentDeviceAddSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_add_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Several ids here, such as imageView6 and tv_step1, also occur in other layouts; lookups stay
   * within rootView's tree, so only this layout's views are found.
   */
  @NonNull
  public static FragmentDeviceAddSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first statement, before any id is set: a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup runs, and no break can happen at this point.
      ConstraintLayout cslStep3 = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The generic findViewById casts on assignment, so a view of another class with this id
      // throws ClassCastException, not the missing-view error.
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step3_link_title;
      TextView tvStep3LinkTitle = rootView.findViewById(id);
      if (tvStep3LinkTitle == null) {
        break missingId;
      }

      // The last check; if only this view is absent, id still holds tv_step3_tips when the loop of
      // checks breaks out.
      id = R.id.tv_step3_tips;
      TextView tvStep3Tips = rootView.findViewById(id);
      if (tvStep3Tips == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new FragmentDeviceAddSettingBinding((ConstraintLayout) rootView, cslStep3, imageView6,
          imageView7, progressBar, tvProgress, tvStep1, tvStep2, tvStep3, tvStep3LinkTitle,
          tvStep3Tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example a name ending in
    // id/progressBar when the progress view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
