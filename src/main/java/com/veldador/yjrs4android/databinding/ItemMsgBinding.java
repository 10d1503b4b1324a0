/*
 * Binds a message row from item_msg: notice and unread images plus title, content and time texts,
 * under a ConstraintLayout root that is also public as cslMsg. inflate creates the view, attaches
 * it on request, and hands it to bind. bind casts the root first, then resolves five children by
 * id in order. It throws a NullPointerException naming the first missing id, so no returned field
 * is null.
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

/**
 * 消息样式
 */
public final class ItemMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as cslMsg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslMsg;

  @NonNull
  public final ImageView ivMsgNotice;

  @NonNull
  public final ImageView ivMsgUnread;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * Private; every instance comes from bind once all five lookups have succeeded.
   */
  private ItemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslMsg,
      @NonNull ImageView ivMsgNotice, @NonNull ImageView ivMsgUnread,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.cslMsg = cslMsg;
    this.ivMsgNotice = ivMsgNotice;
    this.ivMsgUnread = ivMsgUnread;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row: parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens in the branch below,
    // so bind receives the row root.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any message view is checked.
      ConstraintLayout cslMsg = (ConstraintLayout) rootView;

      id = R.id.iv_msg_notice;
      // The lookup is typed as ImageView through the assignment, so a view of another type at
      // iv_msg_notice fails the cast.
      ImageView ivMsgNotice = rootView.findViewById(id);
      if (ivMsgNotice == null) {
        break missingId;
      }

      id = R.id.iv_msg_unread;
      ImageView ivMsgUnread = rootView.findViewById(id);
      if (ivMsgUnread == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cslMsg, so both fields refer to one view.
      return new ItemMsgBinding((ConstraintLayout) rootView, cslMsg, ivMsgNotice, ivMsgUnread,
          tvMsgContent, tvMsgTime, tvMsgTitle);
    }
    // Produces a name like "com.veldador.yjrs4android:id/tv_msg_time" for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
