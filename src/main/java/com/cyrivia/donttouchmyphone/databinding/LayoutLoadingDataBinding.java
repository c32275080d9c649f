/*
 * View binding for layout_loading_data, whose root is a ShimmerFrameLayout. Both inflate overloads
 * end in bind, which only casts the root and keeps it.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrivia.donttouchmyphone.R;

/**
 * The single loading row of a list; it has no views by ID, so the binding carries only the
 * root.
 */
public final class LayoutLoadingDataBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LayoutLoadingDataBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params; adding to the parent is done on the
    // next line when asked.
    View root = inflater.inflate(R.layout.layout_loading_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDataBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout fails here with a ClassCastException.
    return new LayoutLoadingDataBinding((ShimmerFrameLayout) rootView);
  }
}
