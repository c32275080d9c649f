/*
 * Holds typed references to the views of the activity_premium layout, so callers can reach them
 * without doing their own lookups. A caller gets an instance from inflate, which builds
 * R.layout.activity_premium and passes its root to bind, or by calling bind directly on a tree
 * that is already inflated. bind looks up each required child by ID in a fixed order and calls the
 * private constructor only after every lookup has found a view. Every public field of a returned
 * instance is therefore non-null, and a missing ID makes bind throw instead of returning a partial
 * object.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrivia.donttouchmyphone.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * views for its whole life and holds no other state.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * bound root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout btnBuySub;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout contentPremium;

  @NonNull
  public final ImageView ivBasic;

  @NonNull
  public final ImageView ivBest;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final RelativeLayout layoutSubMonth;

  @NonNull
  public final RelativeLayout layoutSubWeek;

  @NonNull
  public final RelativeLayout layoutSubYear;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final LinearLayout topMonth;

  @NonNull
  public final LinearLayout topWeek;

  @NonNull
  public final LinearLayout topYear;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvMonthPlan;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvPriceMonthPerWeek;

  @NonNull
  public final TextView tvPriceWeek;

  @NonNull
  public final TextView tvPriceYear;

  @NonNull
  public final TextView tvPriceYearPerWeek;

  @NonNull
  public final TextView tvWeekPlan;

  @NonNull
  public final TextView tvYearPlan;

  /**
   * Private, so instances come only from bind, directly or through inflate, which passes a found
   * view for each argument and never null.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout btnBuySub, @NonNull ImageView btnClose,
      @NonNull LinearLayout contentPremium, @NonNull ImageView ivBasic, @NonNull ImageView ivBest,
      @NonNull ImageView ivPopular, @NonNull RelativeLayout layoutSubMonth,
      @NonNull RelativeLayout layoutSubWeek, @NonNull RelativeLayout layoutSubYear,
      @NonNull ConstraintLayout top, @NonNull LinearLayout topMonth, @NonNull LinearLayout topWeek,
      @NonNull LinearLayout topYear, @NonNull TextView tvBasic, @NonNull TextView tvBest,
      @NonNull TextView tvMonthPlan, @NonNull TextView tvPopular, @NonNull TextView tvPriceMonth,
      @NonNull TextView tvPriceMonthPerWeek, @NonNull TextView tvPriceWeek,
      @NonNull TextView tvPriceYear, @NonNull TextView tvPriceYearPerWeek,
      @NonNull TextView tvWeekPlan, @NonNull TextView tvYearPlan) {
    this.rootView = rootView;
    this.btnBuySub = btnBuySub;
    this.btnClose = btnClose;
    this.contentPremium = contentPremium;
    this.ivBasic = ivBasic;
    this.ivBest = ivBest;
    this.ivPopular = ivPopular;
    this.layoutSubMonth = layoutSubMonth;
    this.layoutSubWeek = layoutSubWeek;
    this.layoutSubYear = layoutSubYear;
    this.top = top;
    this.topMonth = topMonth;
    this.topWeek = topWeek;
    this.topYear = topYear;
    this.tvBasic = tvBasic;
    this.tvBest = tvBest;
    this.tvMonthPlan = tvMonthPlan;
    this.tvPopular = tvPopular;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceMonthPerWeek = tvPriceMonthPerWeek;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYear = tvPriceYear;
    this.tvPriceYearPerWeek = tvPriceYearPerWeek;
    this.tvWeekPlan = tvWeekPlan;
    this.tvYearPlan = tvYearPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false stops
    // it from attaching; with true the inflater would return the parent, and bind would then
    // search the wrong root.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step sets id and then breaks out on a null result; the block's last statement returns,
    // so the code after it runs only after a break. For example, if btnClose is absent, btnBuySub
    // is found, id becomes R.id.btnClose, that lookup returns null, and control jumps to the throw
    // with that ID.
    missingId: {
      id = R.id.btnBuySub;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID; the cast comes from the assignment's type, so a view of another class under this
      // ID fails with ClassCastException rather than null.
      ShimmerFrameLayout btnBuySub = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySub == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.contentPremium;
      LinearLayout contentPremium = ViewBindings.findChildViewById(rootView, id);
      if (contentPremium == null) {
        break missingId;
      }

      id = R.id.ivBasic;
      ImageView ivBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivBasic == null) {
        break missingId;
      }

      id = R.id.ivBest;
      ImageView ivBest = ViewBindings.findChildViewById(rootView, id);
      if (ivBest == null) {
        break missingId;
      }

      id = R.id.ivPopular;
      ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.layoutSubMonth;
      RelativeLayout layoutSubMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubMonth == null) {
        break missingId;
      }

      id = R.id.layoutSubWeek;
      RelativeLayout layoutSubWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubWeek == null) {
        break missingId;
      }

      id = R.id.layoutSubYear;
      RelativeLayout layoutSubYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubYear == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topMonth;
      LinearLayout topMonth = ViewBindings.findChildViewById(rootView, id);
      if (topMonth == null) {
        break missingId;
      }

      id = R.id.topWeek;
      LinearLayout topWeek = ViewBindings.findChildViewById(rootView, id);
      if (topWeek == null) {
        break missingId;
      }

      id = R.id.topYear;
      LinearLayout topYear = ViewBindings.findChildViewById(rootView, id);
      if (topYear == null) {
        break missingId;
      }

      id = R.id.tvBasic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tvBest;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tvMonthPlan;
      TextView tvMonthPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPlan == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tvPriceMonth;
      TextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthPerWeek;
      TextView tvPriceMonthPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthPerWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceWeek;
      TextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      TextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tvPriceYearPerWeek;
      TextView tvPriceYearPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearPerWeek == null) {
        break missingId;
      }

      id = R.id.tvWeekPlan;
      TextView tvWeekPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPlan == null) {
        break missingId;
      }

      id = R.id.tvYearPlan;
      TextView tvYearPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPlan == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the bound tree's root is a
      // ConstraintLayout, and any other root type fails here with ClassCastException.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnBuySub, btnClose,
          contentPremium, ivBasic, ivBest, ivPopular, layoutSubMonth, layoutSubWeek, layoutSubYear,
          top, topMonth, topWeek, topYear, tvBasic, tvBest, tvMonthPlan, tvPopular, tvPriceMonth,
          tvPriceMonthPerWeek, tvPriceWeek, tvPriceYear, tvPriceYearPerWeek, tvWeekPlan,
          tvYearPlan);
    }
    // Resolves the numeric ID left by the failed lookup into its resource name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A tree lacking any of the required IDs is reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
