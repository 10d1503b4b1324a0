/*
 * Binds the activity_webview layout: a WebView, a progress bar, a FrameLayout under
 * video_fullView, an included offline layout and an included title bar. bind finds each child in
 * the order offline, pgb_web, titlebar, video_fullView, webview. It builds the instance only once
 * all five exist; otherwise the first missing id is named in a NullPointerException.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cslWeb and rootView refer to the same ConstraintLayout object, so either can be used.
   */
  @NonNull
  public final ConstraintLayout cslWeb;

  @NonNull
  public final LayoutOfflineBinding offline;

  @NonNull
  public final ProgressBar pgbWeb;

  @NonNull
  public final LayoutTitleBinding titlebar;

  @NonNull
  public final FrameLayout videoFullView;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslWeb, @NonNull LayoutOfflineBinding offline,
      @NonNull ProgressBar pgbWeb, @NonNull LayoutTitleBinding titlebar,
      @NonNull FrameLayout videoFullView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.cslWeb = cslWeb;
    this.offline = offline;
    this.pgbWeb = pgbWeb;
    this.titlebar = titlebar;
    this.videoFullView = videoFullView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is set, the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The root view itself is the csl_web layout.
    ConstraintLayout csl_web = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before any missing id is checked.
    int id;
    missingId: {
      id = R.id.offline;
      View offline = rootView.findViewById(id);
      // offline and titlebar are includes and are wrapped in their own binding classes only after
      // their null checks. The other three children are plain widgets, typed directly by
      // findViewById.
      if (offline != null) {
        LayoutOfflineBinding binding_offline = LayoutOfflineBinding.bind(offline);
        id = R.id.pgb_web;
        ProgressBar pgbWeb = rootView.findViewById(id);
        if (pgbWeb == null) {
          break missingId;
        }

        id = R.id.titlebar;
        View titlebar = rootView.findViewById(id);
        if (titlebar != null) {
          LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);
          id = R.id.video_fullView;
          FrameLayout videoFullView = rootView.findViewById(id);
          if (videoFullView == null) {
            break missingId;
          }

          id = R.id.webview;
          WebView webview = rootView.findViewById(id);
          if (webview == null) {
            break missingId;
          }

          // csl_web is passed twice, so rootView and cslWeb are both filled from the same root
          // view.
          return new ActivityWebviewBinding(csl_web, csl_web, binding_offline, pgbWeb,
              binding_titlebar, videoFullView, webview);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
