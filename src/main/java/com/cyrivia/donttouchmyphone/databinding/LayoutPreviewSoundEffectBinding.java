/*
 * View binding for layout_preview_sound_effect: it holds the FrameLayout root, two Lottie views
 * and an ImageFilterView. bind looks up the three IDs in order and builds the binding only when
 * all are found; otherwise it throws, naming the first missing ID.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.donttouchmyphone.R;

/**
 * The home screen's tap button: the chosen sound's picture, its animation while protection is
 * on, and the pulse behind them.
 */
public final class LayoutPreviewSoundEffectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animSoundType;

  @NonNull
  public final ImageFilterView ivSound;

  @NonNull
  public final LottieAnimationView ltCenter;

  /**
   * Private; only bind builds it, after every lookup has succeeded.
   */
  private LayoutPreviewSoundEffectBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animSoundType, @NonNull ImageFilterView ivSound,
      @NonNull LottieAnimationView ltCenter) {
    this.rootView = rootView;
    this.animSoundType = animSoundType;
    this.ivSound = ivSound;
    this.ltCenter = ltCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewSoundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewSoundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; adding to the parent is done below when asked.
    View root = inflater.inflate(R.layout.layout_preview_sound_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewSoundEffectBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    // Labelled block: a break skips the return and goes to the error path.
    missingId: {
      id = R.id.animSoundType;
      // Searches the root's descendants; a view of another type fails with a ClassCastException.
      LottieAnimationView animSoundType = ViewBindings.findChildViewById(rootView, id);
      if (animSoundType == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageFilterView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ltCenter;
      LottieAnimationView ltCenter = ViewBindings.findChildViewById(rootView, id);
      if (ltCenter == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new LayoutPreviewSoundEffectBinding((FrameLayout) rootView, animSoundType, ivSound,
          ltCenter);
    }
    // For example, a missing ltCenter gives "Missing required view with ID:
    // com.cyrivia.donttouchmyphone:id/ltCenter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
