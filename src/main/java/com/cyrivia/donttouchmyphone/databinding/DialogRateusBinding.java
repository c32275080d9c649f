/*
 * Binds the dialog_rateus layout: a RelativeLayout root holding two buttons, an image and a rating
 * bar, all required. inflate builds the layout and passes its root to bind. bind finds each child
 * by ID in a fixed order and returns only once all four are found; otherwise it throws with the
 * resource name of the first missing ID. bind can also be called on a tree inflated elsewhere, as
 * long as its root is a RelativeLayout.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;

public final class DialogRateusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnMaybeLater;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RatingBar rateus;

  private DialogRateusBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFeedback,
      @NonNull Button btnMaybeLater, @NonNull ImageView ivTop, @NonNull RatingBar rateus) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnMaybeLater = btnMaybeLater;
    this.ivTop = ivTop;
    this.rateus = rateus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it, so bind gets the layout's
    // own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rateus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateusBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it identifies the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnFeedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnMaybeLater;
      Button btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rateus;
      RatingBar rateus = ViewBindings.findChildViewById(rootView, id);
      if (rateus == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root of another type throws
      // ClassCastException here.
      return new DialogRateusBinding((RelativeLayout) rootView, btnFeedback, btnMaybeLater, ivTop,
          rateus);
    }
    // For example, if only the rating bar is missing, the first three lookups succeed, id ends as
    // R.id.rateus, and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
