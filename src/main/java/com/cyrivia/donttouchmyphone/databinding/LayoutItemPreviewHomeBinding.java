/*
 * Binds the layout_item_preview_home layout, whose root is a ShadowLayout holding one
 * RoundedImageView, ivItemSoundTypeInSet. inflate creates and optionally attaches the root. bind
 * then finds the image by id and throws, naming it, if it is absent.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;
import com.cyrivia.donttouchmyphone.ui.custom_view.RoundedImageView;
import com.cyrivia.donttouchmyphone.ui.custom_view.ShadowLayout;

public final class LayoutItemPreviewHomeBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RoundedImageView ivItemSoundTypeInSet;

  private LayoutItemPreviewHomeBinding(@NonNull ShadowLayout rootView,
      @NonNull RoundedImageView ivItemSoundTypeInSet) {
    this.rootView = rootView;
    this.ivItemSoundTypeInSet = ivItemSoundTypeInSet;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPreviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPreviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_preview_home, parent, false);
    // Adds the already inflated root to parent, which must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPreviewHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The only required child; failing to find it is the single case that reaches the throw.
    missingId: {
      id = R.id.ivItemSoundTypeInSet;
      RoundedImageView ivItemSoundTypeInSet = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSoundTypeInSet == null) {
        break missingId;
      }

      // The root must be a ShadowLayout. The cast happens only after the child was found.
      return new LayoutItemPreviewHomeBinding((ShadowLayout) rootView, ivItemSoundTypeInSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
