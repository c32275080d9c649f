/*
 * Binds the layout_dialog_unlock layout, a LinearLayout root whose two children, btnGotoPremium
 * and btnWatchAds, are also LinearLayouts. inflate produces the root and passes it to bind. bind
 * looks up both children and fails with the first missing id.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;

public final class LayoutDialogUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout container, not a Button, so the id must sit on a LinearLayout in the
   * layout.
   */
  @NonNull
  public final LinearLayout btnGotoPremium;

  @NonNull
  public final LinearLayout btnWatchAds;

  private LayoutDialogUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGotoPremium, @NonNull LinearLayout btnWatchAds) {
    this.rootView = rootView;
    this.btnGotoPremium = btnGotoPremium;
    this.btnWatchAds = btnWatchAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, forwarded to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_unlock, parent, false);
    // Only on this path is parent dereferenced, so it must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUnlockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // btnGotoPremium is looked up before btnWatchAds, so when both are absent the error names
    // btnGotoPremium.
    missingId: {
      id = R.id.btnGotoPremium;
      LinearLayout btnGotoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoPremium == null) {
        break missingId;
      }

      id = R.id.btnWatchAds;
      LinearLayout btnWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAds == null) {
        break missingId;
      }

      // Casting the root happens after both lookups succeed; a root of another type throws
      // ClassCastException.
      return new LayoutDialogUnlockBinding((LinearLayout) rootView, btnGotoPremium, btnWatchAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
