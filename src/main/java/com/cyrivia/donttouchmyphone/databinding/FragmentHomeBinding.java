/*
 * Wraps the fragment_home layout in a typed holder of its root and eight children, one of which is
 * kept as a nested LayoutPreviewSoundEffectBinding rather than a raw view. inflate creates the
 * tree and passes it to bind. bind checks the ids in a fixed order and either builds the holder or
 * throws naming the first id it could not find.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;
import com.cyrivia.donttouchmyphone.ads.TemplateView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LayoutPreviewSoundEffectBinding btnTap;

  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutShow;

  @NonNull
  public final LinearLayout layoutSoundEffects;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rvSoundEffects;

  @NonNull
  public final TextView tvTap;

  private FragmentHomeBinding(@NonNull View rootView,
      @NonNull LayoutPreviewSoundEffectBinding btnTap, @NonNull TextView btnViewAll,
      @NonNull FrameLayout layoutAds, @NonNull ConstraintLayout layoutShow,
      @NonNull LinearLayout layoutSoundEffects, @NonNull TemplateView myTemplate,
      @NonNull RecyclerView rvSoundEffects, @NonNull TextView tvTap) {
    this.rootView = rootView;
    this.btnTap = btnTap;
    this.btnViewAll = btnViewAll;
    this.layoutAds = layoutAds;
    this.layoutShow = layoutShow;
    this.layoutSoundEffects = layoutSoundEffects;
    this.myTemplate = myTemplate;
    this.rvSoundEffects = rvSoundEffects;
    this.tvTap = tvTap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false makes the inflater return the layout root rather
    // than parent. The root is then added by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnTap;
      // Fetched as a plain View because it is handed straight to
      // LayoutPreviewSoundEffectBinding.bind. An exception from that nested bind leaves this
      // method before btnViewAll and the later ids are looked up.
      View btnTap = ViewBindings.findChildViewById(rootView, id);
      if (btnTap == null) {
        break missingId;
      }
      LayoutPreviewSoundEffectBinding binding_btnTap = LayoutPreviewSoundEffectBinding.bind(btnTap);

      id = R.id.btnViewAll;
      TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutShow;
      ConstraintLayout layoutShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow == null) {
        break missingId;
      }

      id = R.id.layoutSoundEffects;
      LinearLayout layoutSoundEffects = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoundEffects == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rvSoundEffects;
      RecyclerView rvSoundEffects = ViewBindings.findChildViewById(rootView, id);
      if (rvSoundEffects == null) {
        break missingId;
      }

      id = R.id.tvTap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all eight children passed to the constructor are
      // non-null.
      return new FragmentHomeBinding(rootView, binding_btnTap, btnViewAll, layoutAds, layoutShow,
          layoutSoundEffects, myTemplate, rvSoundEffects, tvTap);
    }
    // id still holds the first absent id in lookup order, for example tvTap when only that view is
    // missing, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
