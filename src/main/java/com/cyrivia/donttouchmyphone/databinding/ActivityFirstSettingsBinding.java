/*
 * Wraps the activity_first_settings layout and keeps direct references to four of its views plus
 * the root ConstraintLayout. An instance comes from inflate, which builds the view tree and hands
 * it to bind, or from bind on a tree that already exists. bind looks up each view by id in a fixed
 * order and stops at the first one that is absent, so every public field is non-null once an
 * instance exists.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrivia.donttouchmyphone.R;

public final class ActivityFirstSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ShimmerFrameLayout btnGetStarted;

  @NonNull
  public final TextView tvContinueInterest;

  @NonNull
  public final TextView txtAppName;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * assigned null.
   */
  private ActivityFirstSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ShimmerFrameLayout btnGetStarted,
      @NonNull TextView tvContinueInterest, @NonNull TextView txtAppName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnGetStarted = btnGetStarted;
    this.tvContinueInterest = tvContinueInterest;
    this.txtAppName = txtAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view to it; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_first_settings, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the first missing view; if bottom exists but btnGetStarted does not, id is
    // R.id.btnGetStarted when the exception is built.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      ShimmerFrameLayout btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.tvContinueInterest;
      TextView tvContinueInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueInterest == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      // This cast expects the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityFirstSettingsBinding((ConstraintLayout) rootView, bottom, btnGetStarted,
          tvContinueInterest, txtAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
