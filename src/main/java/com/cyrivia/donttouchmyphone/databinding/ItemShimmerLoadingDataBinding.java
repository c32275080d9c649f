/*
 * Wraps the item_shimmer_loading_data layout, whose root is a ConstraintLayout, and exposes four
 * child views by id. Both inflate overloads end in bind. bind checks each child in order and
 * either returns the holder or throws a NullPointerException naming the first missing id.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;

public final class ItemShimmerLoadingDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemAudioLayout;

  @NonNull
  public final CardView cvImgPath;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final LinearLayout lnInfo;

  private ItemShimmerLoadingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemAudioLayout, @NonNull CardView cvImgPath,
      @NonNull ImageView ivOption, @NonNull LinearLayout lnInfo) {
    this.rootView = rootView;
    this.clItemAudioLayout = clItemAudioLayout;
    this.cvImgPath = cvImgPath;
    this.ivOption = ivOption;
    this.lnInfo = lnInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerLoadingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerLoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only supplies layout params. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_shimmer_loading_data, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerLoadingDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Ids are checked in the order clItemAudioLayout, cvImgPath, ivOption, lnInfo. The first
    // absent one ends the block and the rest are skipped.
    missingId: {
      id = R.id.clItemAudioLayout;
      ConstraintLayout clItemAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (clItemAudioLayout == null) {
        break missingId;
      }

      id = R.id.cvImgPath;
      CardView cvImgPath = ViewBindings.findChildViewById(rootView, id);
      if (cvImgPath == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.lnInfo;
      LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnInfo == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all four children were found.
      return new ItemShimmerLoadingDataBinding((ConstraintLayout) rootView, clItemAudioLayout,
          cvImgPath, ivOption, lnInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
