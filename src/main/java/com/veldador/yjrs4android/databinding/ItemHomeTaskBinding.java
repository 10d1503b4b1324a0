/*
 * Binds a task row from item_home_task: two images, a progress bar, and name, content and progress
 * texts. Unlike the other item bindings here, the root ConstraintLayout has no public field of its
 * own and is reached only through getRoot. inflate creates the view, and bind resolves the six
 * children by id in order. bind throws a NullPointerException for the first id it cannot find, so
 * a returned binding holds no null view.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

/**
 * 任务显示子项
 */
public final class ItemHomeTaskBinding implements ViewBinding {
  /**
   * This is the only reference to the root, since this binding has no public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivItemTask;

  @NonNull
  public final ProgressBar pbItemTask;

  @NonNull
  public final TextView tvItemTaskContent;

  @NonNull
  public final TextView tvItemTaskName;

  @NonNull
  public final TextView tvItemTaskProgress;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ItemHomeTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView ivItemTask, @NonNull ProgressBar pbItemTask,
      @NonNull TextView tvItemTaskContent, @NonNull TextView tvItemTaskName,
      @NonNull TextView tvItemTaskProgress) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivItemTask = ivItemTask;
    this.pbItemTask = pbItemTask;
    this.tvItemTaskContent = tvItemTaskContent;
    this.tvItemTaskName = tvItemTaskName;
    this.tvItemTaskProgress = tvItemTaskProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call, so the return value is the row root and not the parent.
    View root = inflater.inflate(R.layout.item_home_task, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are six lookups in a row. If, for example, the first two succeed and pb_item_task is
    // missing, id holds R.id.pb_item_task when the block is left.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_item_task;
      ImageView ivItemTask = rootView.findViewById(id);
      if (ivItemTask == null) {
        break missingId;
      }

      id = R.id.pb_item_task;
      // Assigning to ProgressBar means a view of another type with this id throws
      // ClassCastException instead of reaching the null check.
      ProgressBar pbItemTask = rootView.findViewById(id);
      if (pbItemTask == null) {
        break missingId;
      }

      id = R.id.tv_item_task_content;
      TextView tvItemTaskContent = rootView.findViewById(id);
      if (tvItemTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_item_task_name;
      TextView tvItemTaskName = rootView.findViewById(id);
      if (tvItemTaskName == null) {
        break missingId;
      }

      id = R.id.tv_item_task_progress;
      TextView tvItemTaskProgress = rootView.findViewById(id);
      if (tvItemTaskProgress == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type surfaces only when
      // every child is present.
      return new ItemHomeTaskBinding((ConstraintLayout) rootView, imageView2, ivItemTask,
          pbItemTask, tvItemTaskContent, tvItemTaskName, tvItemTaskProgress);
    }
    // Reports a single id, e.g. "com.veldador.yjrs4android:id/imageView2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
