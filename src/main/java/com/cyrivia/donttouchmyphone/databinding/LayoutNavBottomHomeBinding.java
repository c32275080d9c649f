/*
 * View binding for layout_nav_bottom_home: it holds the LinearLayout root plus nine child views,
 * one button, icon and label for each of the three tabs. inflate inflates the layout detached,
 * adds it to the parent when asked and calls bind. bind looks up each ID in turn and builds the
 * binding only when all nine are found; otherwise it throws, naming the first missing ID.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;

/**
 * The home screen's bottom tabs: Home, Vibration and Flash, each a button with an icon and a
 * label.
 */
public final class LayoutNavBottomHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFlash;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnVibration;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivVibration;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvVibration;

  /**
   * Private; bind is the only way to build one, so every field is non-null.
   */
  private LayoutNavBottomHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFlash, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout btnVibration, @NonNull ImageView ivFlash, @NonNull ImageView ivHome,
      @NonNull ImageView ivVibration, @NonNull TextView tvFlash, @NonNull TextView tvHome,
      @NonNull TextView tvVibration) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.btnHome = btnHome;
    this.btnVibration = btnVibration;
    this.ivFlash = ivFlash;
    this.ivHome = ivHome;
    this.ivVibration = ivVibration;
    this.tvFlash = tvFlash;
    this.tvHome = tvHome;
    this.tvVibration = tvVibration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavBottomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavBottomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params; adding to the parent is done below
    // when asked.
    View root = inflater.inflate(R.layout.layout_nav_bottom_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavBottomHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Labelled block: any break jumps past the return to the error path below.
    missingId: {
      id = R.id.btnFlash;
      // Searches the root's descendants for the ID; a view of the wrong type fails with a
      // ClassCastException rather than null.
      LinearLayout btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnHome;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnVibration;
      LinearLayout btnVibration = ViewBindings.findChildViewById(rootView, id);
      if (btnVibration == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivVibration;
      ImageView ivVibration = ViewBindings.findChildViewById(rootView, id);
      if (ivVibration == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvVibration;
      TextView tvVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvVibration == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must itself be a LinearLayout.
      return new LayoutNavBottomHomeBinding((LinearLayout) rootView, btnFlash, btnHome,
          btnVibration, ivFlash, ivHome, ivVibration, tvFlash, tvHome, tvVibration);
    }
    // getResourceName gives "package:type/entry"; for example, a missing tvHome gives "Missing
    // required view with ID: com.cyrivia.donttouchmyphone:id/tvHome".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
