/*
 * Binds the activity_list_sound layout and holds six children plus the root ConstraintLayout. The
 * children are a ConstraintLayout, two LottieAnimationViews, a TemplateView, a RecyclerView and
 * the include layoutTop, which is stored as a LayoutToolbarBinding. inflate builds the view tree
 * and delegates to bind. bind resolves ids in declaration order and wraps the include as soon as
 * it is found. It returns a complete instance or throws with the resource name of the first
 * missing id.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.donttouchmyphone.R;
import com.cyrivia.donttouchmyphone.ads.TemplateView;

public final class ActivityListSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutGuide;

  /**
   * The id is layoutTop, but the field holds a LayoutToolbarBinding, the same binding type
   * ActivityHome2Binding uses for its toolbar field.
   */
  @NonNull
  public final LayoutToolbarBinding layoutTop;

  /**
   * This animation view and ltGuide below are resolved by distinct ids, with ltClickGuide searched
   * first.
   */
  @NonNull
  public final LottieAnimationView ltClickGuide;

  @NonNull
  public final LottieAnimationView ltGuide;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rvSoundType;

  private ActivityListSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutGuide, @NonNull LayoutToolbarBinding layoutTop,
      @NonNull LottieAnimationView ltClickGuide, @NonNull LottieAnimationView ltGuide,
      @NonNull TemplateView myTemplate, @NonNull RecyclerView rvSoundType) {
    this.rootView = rootView;
    this.layoutGuide = layoutGuide;
    this.layoutTop = layoutTop;
    this.ltClickGuide = ltClickGuide;
    this.ltGuide = ltGuide;
    this.myTemplate = myTemplate;
    this.rvSoundType = rvSoundType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation, and the view joins it through addView
    // solely when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListSoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the first view that was not
      // found, for example R.id.ltGuide when everything before it exists.
      id = R.id.layoutGuide;
      ConstraintLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // This lookup is kept as a plain View because the next step converts it with
      // LayoutToolbarBinding.bind rather than casting it.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutToolbarBinding bindingLayoutTop = LayoutToolbarBinding.bind(layoutTop);

      id = R.id.ltClickGuide;
      LottieAnimationView ltClickGuide = ViewBindings.findChildViewById(rootView, id);
      if (ltClickGuide == null) {
        break missingId;
      }

      id = R.id.ltGuide;
      LottieAnimationView ltGuide = ViewBindings.findChildViewById(rootView, id);
      if (ltGuide == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rvSoundType;
      RecyclerView rvSoundType = ViewBindings.findChildViewById(rootView, id);
      if (rvSoundType == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout is only detected
      // after all six children were found.
      return new ActivityListSoundBinding((ConstraintLayout) rootView, layoutGuide, bindingLayoutTop,
          ltClickGuide, ltGuide, myTemplate, rvSoundType);
    }
    // getResourceName turns the stored id into its package:type/entry name, so the exception text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
