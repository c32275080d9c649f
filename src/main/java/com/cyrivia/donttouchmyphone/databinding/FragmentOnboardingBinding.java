/*
 * Wraps the fragment_onboarding layout in a typed holder of its ConstraintLayout root, thirteen
 * looked-up children and a container field that is the root itself. inflate builds the tree and
 * passes it to bind. bind finds each required id below the root in a fixed order and casts the
 * root partway through. It then either builds the holder or throws naming the first absent id.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;
import com.cyrivia.donttouchmyphone.ads.TemplateView;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnNext2;

  @NonNull
  public final LinearLayout btnStart;

  /**
   * Same object as rootView; bind never looks it up, so it refers to the root rather than to a
   * child with that id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDotsIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final TemplateView myTemplateIntro;

  @NonNull
  public final TextView tvContentIntro;

  @NonNull
  public final TextView tvTitleIntro;

  /**
   * Receives the root twice, as rootView and as container, so the two fields always hold the same
   * ConstraintLayout.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnNext2, @NonNull LinearLayout btnStart,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView dot1,
      @NonNull AppCompatImageView dot2, @NonNull AppCompatImageView dot3,
      @NonNull FrameLayout layoutAds, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutDotsIndicator, @NonNull RelativeLayout layoutIndicator,
      @NonNull TemplateView myTemplateIntro, @NonNull TextView tvContentIntro,
      @NonNull TextView tvTitleIntro) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNext2 = btnNext2;
    this.btnStart = btnStart;
    this.container = container;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.layoutAds = layoutAds;
    this.layoutContent = layoutContent;
    this.layoutDotsIndicator = layoutDotsIndicator;
    this.layoutIndicator = layoutIndicator;
    this.myTemplateIntro = myTemplateIntro;
    this.tvContentIntro = tvContentIntro;
    this.tvTitleIntro = tvTitleIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the call returns the layout root instead of parent, then attaches
    // manually; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNext2;
      TextView btnNext2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext2 == null) {
        break missingId;
      }

      id = R.id.btnStart;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // Taken by casting the root, since findChildViewById searches only below the root and would
      // miss the root's own id. The cast sits after btnStart, so a root of another class throws
      // ClassCastException once btnNext, btnNext2 and btnStart are found, before dot1 onward are
      // checked. For example, a FrameLayout root that also lacks dot1 fails with the cast, not
      // with the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dot1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDotsIndicator;
      LinearLayout layoutDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutDotsIndicator == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.myTemplateIntro;
      TemplateView myTemplateIntro = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateIntro == null) {
        break missingId;
      }

      id = R.id.tvContentIntro;
      TextView tvContentIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvContentIntro == null) {
        break missingId;
      }

      id = R.id.tvTitleIntro;
      TextView tvTitleIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIntro == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already succeeded for
      // container.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, btnNext, btnNext2, btnStart,
          container, dot1, dot2, dot3, layoutAds, layoutContent, layoutDotsIndicator,
          layoutIndicator, myTemplateIntro, tvContentIntro, tvTitleIntro);
    }
    // Reached only by a break, so id is the first absent view in lookup order; with btnNext
    // present and btnNext2 missing, the message names btnNext2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
