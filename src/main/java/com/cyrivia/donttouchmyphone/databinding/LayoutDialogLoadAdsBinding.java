/*
 * Binds the layout_dialog_load_ads layout, a RelativeLayout root holding a ProgressBar and a
 * TextView. The inflate overloads create the tree, optionally add it to a parent, and pass the
 * root to bind. bind fetches circleProgress, then txtAds, and throws naming whichever is missing
 * first.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;

public final class LayoutDialogLoadAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circleProgress;

  @NonNull
  public final TextView txtAds;

  private LayoutDialogLoadAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circleProgress, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLoadAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLoadAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_load_ads, parent, false);
    // The root is added after inflation so it is attached only once. parent must be non-null on
    // this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLoadAdsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If circleProgress is missing, the block stops at once, so a layout lacking both views
    // reports only circleProgress.
    missingId: {
      id = R.id.circleProgress;
      ProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      return new LayoutDialogLoadAdsBinding((RelativeLayout) rootView, circleProgress, txtAds);
    }
    // Turns the numeric id into its resource name for the message. id holds the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
