/*
 * Binds the layout_item_language layout, a RelativeLayout row with a flag image, a radio button
 * and a language name. bind takes the root itself as itemLanguage, then looks up the three
 * children in order. It throws with the first id it cannot find.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;

public final class LayoutItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: it is the root cast to RelativeLayout, not a separate child.
   */
  @NonNull
  public final RelativeLayout itemLanguage;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final AppCompatRadioButton rbCheck;

  @NonNull
  public final TextView tvLanguageName;

  private LayoutItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLanguage, @NonNull ImageView ivFlag,
      @NonNull AppCompatRadioButton rbCheck, @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.itemLanguage = itemLanguage;
    this.ivFlag = ivFlag;
    this.rbCheck = rbCheck;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps parent to layout params only; attaching is left to the flag check
    // below.
    View root = inflater.inflate(R.layout.layout_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // This cast runs before any id is set. A root that is not a RelativeLayout throws
      // ClassCastException here, so the missing-view path is never reached without id assigned.
      RelativeLayout itemLanguage = (RelativeLayout) rootView;

      // From here each lookup updates id, so the exception below names ivFlag, rbCheck or
      // tvLanguageName, whichever fails first.
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.rbCheck;
      AppCompatRadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemLanguage.
      return new LayoutItemLanguageBinding((RelativeLayout) rootView, itemLanguage, ivFlag, rbCheck,
          tvLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
