/*
 * Binds the activity_home2 layout and exposes ten of its views plus the root ConstraintLayout. Two
 * of them, bottomNav and toolbar, are included sub-layouts that are stored as their own binding
 * classes. inflate builds the tree and passes it to bind. bind looks up each child by id in
 * declaration order and wraps each include through LayoutNavBottomHomeBinding.bind or
 * LayoutToolbarBinding.bind as soon as it is found. It then either returns a fully populated
 * instance or throws with the resource name of the first absent id.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrivia.donttouchmyphone.R;

public final class ActivityHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animGuide;

  /**
   * Holds the nested binding built from the view with id bottomNav, not that raw view itself.
   */
  @NonNull
  public final LayoutNavBottomHomeBinding bottomNav;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout layoutGuide;

  @NonNull
  public final ShimmerFrameLayout shimmerAdsBanner;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvGuide;

  /**
   * Declared as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewBlur;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityHome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animGuide, @NonNull LayoutNavBottomHomeBinding bottomNav,
      @NonNull ConstraintLayout container, @NonNull ImageView img,
      @NonNull FrameLayout layoutGuide, @NonNull ShimmerFrameLayout shimmerAdsBanner,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvGuide, @NonNull View viewBlur,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.animGuide = animGuide;
    this.bottomNav = bottomNav;
    this.container = container;
    this.img = img;
    this.layoutGuide = layoutGuide;
    this.shimmerAdsBanner = shimmerAdsBanner;
    this.toolbar = toolbar;
    this.tvGuide = tvGuide;
    this.viewBlur = viewBlur;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater never attaches the view, and
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome2Binding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below, and because id is
    // reassigned before each lookup, its value there names the view that was not found.
    missingId: {
      id = R.id.animGuide;
      LottieAnimationView animGuide = ViewBindings.findChildViewById(rootView, id);
      if (animGuide == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      // The nested bind runs only after bottomNav is confirmed non-null, and before container is
      // searched, so it runs even when a later lookup then fails.
      LayoutNavBottomHomeBinding bindingBottomNav = LayoutNavBottomHomeBinding.bind(bottomNav);

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      FrameLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.shimmerAdsBanner;
      ShimmerFrameLayout shimmerAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdsBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view gets the same wrapping: the local toolbar is the raw view, while the
      // field receives the LayoutToolbarBinding built from it.
      LayoutToolbarBinding bindingToolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.viewBlur;
      View viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a root that is not a ConstraintLayout is
      // only caught once all ten children were found.
      return new ActivityHome2Binding((ConstraintLayout) rootView, animGuide, bindingBottomNav,
          container, img, layoutGuide, shimmerAdsBanner, bindingToolbar, tvGuide, viewBlur, vpMain);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing vpMain
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
