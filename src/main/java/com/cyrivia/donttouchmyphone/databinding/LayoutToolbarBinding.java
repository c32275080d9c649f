/*
 * View binding for layout_toolbar: it holds the LinearLayout root plus six child views (four image
 * buttons and two text views). inflate inflates the layout detached, adds it to the parent when
 * asked and calls bind. bind looks up the IDs in field order and builds the binding only when all
 * are found; otherwise it throws, naming the first missing ID.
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
 * The toolbar that screens include: back, title or app name, how to use, settings and done.
 * Each screen shows the buttons it needs.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnGoToSettings;

  @NonNull
  public final ImageView btnHowToUse;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView txtAppName;

  /**
   * Private; only bind builds it, after every lookup has succeeded.
   */
  private LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDone, @NonNull ImageView btnGoToSettings,
      @NonNull ImageView btnHowToUse, @NonNull TextView tvTitleToolbar,
      @NonNull TextView txtAppName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnGoToSettings = btnGoToSettings;
    this.btnHowToUse = btnHowToUse;
    this.tvTitleToolbar = tvTitleToolbar;
    this.txtAppName = txtAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params; adding to the parent is done below
    // when asked.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    // Labelled block: any break skips the return and goes to the error path.
    missingId: {
      id = R.id.btnBack;
      // Searches the root's descendants; a view of another type fails with a ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnGoToSettings;
      ImageView btnGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSettings == null) {
        break missingId;
      }

      id = R.id.btnHowToUse;
      ImageView btnHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToUse == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new LayoutToolbarBinding((LinearLayout) rootView, btnBack, btnDone, btnGoToSettings,
          btnHowToUse, tvTitleToolbar, txtAppName);
    }
    // For example, a missing btnDone gives "Missing required view with ID:
    // com.cyrivia.donttouchmyphone:id/btnDone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
