/*
 * Holds typed references to the day, week and task texts of the item_home_day layout, so callers
 * fill them without repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind resolves each child by id and throws a NullPointerException naming the first id it
 * cannot find. The root is held twice, privately for getRoot and publicly as cslDay, and both
 * refer to one ConstraintLayout.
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

/**
 * Day显示项
 */
public final class ItemHomeDayBinding implements ViewBinding {
  /**
   * Same object as cslDay. It is kept private so that getRoot is the only route to it through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslDay;

  @NonNull
  public final TextView tvItemDay;

  @NonNull
  public final TextView tvItemTask;

  @NonNull
  public final TextView tvItemWeek;

  private ItemHomeDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslDay, @NonNull TextView tvItemDay,
      @NonNull TextView tvItemTask, @NonNull TextView tvItemWeek) {
    this.rootView = rootView;
    this.cslDay = cslDay;
    this.tvItemDay = tvItemDay;
    this.tvItemTask = tvItemTask;
    this.tvItemWeek = tvItemWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // left to addView so that bind always receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_day, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup.
      ConstraintLayout cslDay = (ConstraintLayout) rootView;

      id = R.id.tv_item_day;
      // findViewById searches the root and its descendants. The result is assigned to TextView, so
      // a view of another type with this id fails the cast instead of reaching the null check.
      TextView tvItemDay = rootView.findViewById(id);
      if (tvItemDay == null) {
        break missingId;
      }

      id = R.id.tv_item_task;
      TextView tvItemTask = rootView.findViewById(id);
      if (tvItemTask == null) {
        break missingId;
      }

      id = R.id.tv_item_week;
      TextView tvItemWeek = rootView.findViewById(id);
      if (tvItemWeek == null) {
        break missingId;
      }

      return new ItemHomeDayBinding((ConstraintLayout) rootView, cslDay, tvItemDay, tvItemTask,
          tvItemWeek);
    }
    // id still holds the first failed lookup, giving a name like
    // "com.veldador.yjrs4android:id/tv_item_day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
