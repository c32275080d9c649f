/*
 * Binds the views of the activity_setting layout into final fields, one of which is a nested
 * binding for an included toolbar. inflate builds the layout and passes its root to bind. bind
 * looks up each required child by ID in a fixed order and throws, naming the first missing one.
 * The included view is found like the others and then wrapped by LayoutToolbarBinding.bind, so
 * callers reach its children through layoutTop.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrivia.donttouchmyphone.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnGoToLanguage;

  @NonNull
  public final ImageView ivFlag;

  /**
   * Holds the binding built from the view found under R.id.layoutTop, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding layoutTop;

  @NonNull
  public final SeekBar sbSensitivity;

  @NonNull
  public final ShimmerFrameLayout shimmerAdsBanner;

  @NonNull
  public final SwitchCompat swLightUp;

  @NonNull
  public final TextView tvLanguage;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnGoToLanguage, @NonNull ImageView ivFlag,
      @NonNull LayoutToolbarBinding layoutTop, @NonNull SeekBar sbSensitivity,
      @NonNull ShimmerFrameLayout shimmerAdsBanner, @NonNull SwitchCompat swLightUp,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.btnGoToLanguage = btnGoToLanguage;
    this.ivFlag = ivFlag;
    this.layoutTop = layoutTop;
    this.sbSensitivity = sbSensitivity;
    this.shimmerAdsBanner = shimmerAdsBanner;
    this.swLightUp = swLightUp;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation means bind gets the layout's own root rather than parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID of the failed lookup, which the message below turns
    // into a name.
    int id;
    missingId: {
      id = R.id.btnGoToLanguage;
      CardView btnGoToLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLanguage == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Built as soon as the included view is found, before the remaining lookups, so if a later
      // view is missing, bind throws after this nested binding has already been created.
      LayoutToolbarBinding binding_layoutTop = LayoutToolbarBinding.bind(layoutTop);

      id = R.id.sbSensitivity;
      SeekBar sbSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (sbSensitivity == null) {
        break missingId;
      }

      id = R.id.shimmerAdsBanner;
      ShimmerFrameLayout shimmerAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdsBanner == null) {
        break missingId;
      }

      id = R.id.swLightUp;
      SwitchCompat swLightUp = ViewBindings.findChildViewById(rootView, id);
      if (swLightUp == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a ConstraintLayout; another root type
      // throws ClassCastException here.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnGoToLanguage, ivFlag,
          binding_layoutTop, sbSensitivity, shimmerAdsBanner, swLightUp, tvLanguage);
    }
    // The message names the first missing ID in lookup order, even if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
