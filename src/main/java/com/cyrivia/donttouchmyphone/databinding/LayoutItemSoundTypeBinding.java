/*
 * Binds the layout_item_sound_type layout: a FrameLayout root with a delete ImageView, an
 * ImageFilterView, a LinearLayout container and a name TextView. Both inflate overloads funnel
 * into bind. bind resolves the four children in a fixed order and returns a holder only if all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing one.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;

public final class LayoutItemSoundTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDeleteCustomSound;

  @NonNull
  public final ImageFilterView ivItemSoundTypeHome;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvNameSound;

  private LayoutItemSoundTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnDeleteCustomSound, @NonNull ImageFilterView ivItemSoundTypeHome,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvNameSound) {
    this.rootView = rootView;
    this.btnDeleteCustomSound = btnDeleteCustomSound;
    this.ivItemSoundTypeHome = ivItemSoundTypeHome;
    this.layoutItem = layoutItem;
    this.tvNameSound = tvNameSound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSoundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSoundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the FrameLayout root itself, with parent used
    // only for layout params.
    View root = inflater.inflate(R.layout.layout_item_sound_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSoundTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order is btnDeleteCustomSound, ivItemSoundTypeHome, layoutItem, tvNameSound. Example: if
    // only tvNameSound is missing, three lookups succeed and the fourth sets the id that is
    // reported.
    missingId: {
      id = R.id.btnDeleteCustomSound;
      ImageView btnDeleteCustomSound = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCustomSound == null) {
        break missingId;
      }

      id = R.id.ivItemSoundTypeHome;
      ImageFilterView ivItemSoundTypeHome = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSoundTypeHome == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvNameSound;
      TextView tvNameSound = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSound == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the children are already known to be
      // non-null here.
      return new LayoutItemSoundTypeBinding((FrameLayout) rootView, btnDeleteCustomSound,
          ivItemSoundTypeHome, layoutItem, tvNameSound);
    }
    // Reached only through a break, with id set to the failed lookup, so the message always names
    // a real resource id from the list above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
