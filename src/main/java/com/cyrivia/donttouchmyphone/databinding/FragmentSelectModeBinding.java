/*
 * Wraps the fragment_select_mode layout in a typed holder of its ConstraintLayout root and sixteen
 * child views, among them a RadioGroup and two RadioButtons. inflate builds the tree and passes it
 * to bind. bind looks up each id below the root in a fixed order and builds the holder only when
 * all sixteen exist; otherwise it throws with the first absent id. The root is cast only after
 * every lookup.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;
import com.cyrivia.donttouchmyphone.ads.TemplateView;

public final class FragmentSelectModeBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnDefaultModeFlash;

  @NonNull
  public final TextView btnDefaultModeVibration;

  @NonNull
  public final TextView btnDisco;

  @NonNull
  public final TextView btnHeartBeat;

  @NonNull
  public final TextView btnSOS;

  @NonNull
  public final TextView btnStrong;

  @NonNull
  public final TextView btnTickTock;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout lnFlashMode;

  @NonNull
  public final LinearLayout lnVibrationMode;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * toggleMode, toggleOn and toggleOff come from separate searches from the root. bind does not
   * verify that the two buttons are inside this RadioGroup, which RadioGroup's single-choice
   * behaviour depends on.
   */
  @NonNull
  public final RadioGroup toggleMode;

  @NonNull
  public final RadioButton toggleOff;

  @NonNull
  public final RadioButton toggleOn;

  @NonNull
  public final TextView tvMode;

  /**
   * Many parameters share the TextView type, so swapped arguments would still compile; the order
   * must follow the field list exactly.
   */
  private FragmentSelectModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnDefaultModeFlash,
      @NonNull TextView btnDefaultModeVibration, @NonNull TextView btnDisco,
      @NonNull TextView btnHeartBeat, @NonNull TextView btnSOS, @NonNull TextView btnStrong,
      @NonNull TextView btnTickTock, @NonNull FrameLayout layoutAds,
      @NonNull LinearLayout lnFlashMode, @NonNull LinearLayout lnVibrationMode,
      @NonNull TemplateView myTemplate, @NonNull RadioGroup toggleMode,
      @NonNull RadioButton toggleOff, @NonNull RadioButton toggleOn, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnDefaultModeFlash = btnDefaultModeFlash;
    this.btnDefaultModeVibration = btnDefaultModeVibration;
    this.btnDisco = btnDisco;
    this.btnHeartBeat = btnHeartBeat;
    this.btnSOS = btnSOS;
    this.btnStrong = btnStrong;
    this.btnTickTock = btnTickTock;
    this.layoutAds = layoutAds;
    this.lnFlashMode = lnFlashMode;
    this.lnVibrationMode = lnVibrationMode;
    this.myTemplate = myTemplate;
    this.toggleMode = toggleMode;
    this.toggleOff = toggleOff;
    this.toggleOn = toggleOn;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the inflater no parent and no attaching, so the returned root is detached and no
    // parent supplies layout parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root, which bind needs, rather than
    // parent. Attaching happens through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_select_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectModeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself; if an id repeats, the first match in child order is returned.
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnDefaultModeFlash;
      TextView btnDefaultModeFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultModeFlash == null) {
        break missingId;
      }

      id = R.id.btnDefaultModeVibration;
      TextView btnDefaultModeVibration = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultModeVibration == null) {
        break missingId;
      }

      id = R.id.btnDisco;
      TextView btnDisco = ViewBindings.findChildViewById(rootView, id);
      if (btnDisco == null) {
        break missingId;
      }

      id = R.id.btnHeartBeat;
      TextView btnHeartBeat = ViewBindings.findChildViewById(rootView, id);
      if (btnHeartBeat == null) {
        break missingId;
      }

      id = R.id.btnSOS;
      TextView btnSOS = ViewBindings.findChildViewById(rootView, id);
      if (btnSOS == null) {
        break missingId;
      }

      id = R.id.btnStrong;
      TextView btnStrong = ViewBindings.findChildViewById(rootView, id);
      if (btnStrong == null) {
        break missingId;
      }

      id = R.id.btnTickTock;
      TextView btnTickTock = ViewBindings.findChildViewById(rootView, id);
      if (btnTickTock == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.lnFlashMode;
      LinearLayout lnFlashMode = ViewBindings.findChildViewById(rootView, id);
      if (lnFlashMode == null) {
        break missingId;
      }

      id = R.id.lnVibrationMode;
      LinearLayout lnVibrationMode = ViewBindings.findChildViewById(rootView, id);
      if (lnVibrationMode == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.toggleMode;
      RadioGroup toggleMode = ViewBindings.findChildViewById(rootView, id);
      if (toggleMode == null) {
        break missingId;
      }

      id = R.id.toggleOff;
      RadioButton toggleOff = ViewBindings.findChildViewById(rootView, id);
      if (toggleOff == null) {
        break missingId;
      }

      id = R.id.toggleOn;
      RadioButton toggleOn = ViewBindings.findChildViewById(rootView, id);
      if (toggleOn == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // All sixteen lookups have passed; a root that is not a ConstraintLayout now throws
      // ClassCastException instead of producing a binding.
      return new FragmentSelectModeBinding((ConstraintLayout) rootView, btnApply,
          btnDefaultModeFlash, btnDefaultModeVibration, btnDisco, btnHeartBeat, btnSOS, btnStrong,
          btnTickTock, layoutAds, lnFlashMode, lnVibrationMode, myTemplate, toggleMode, toggleOff,
          toggleOn, tvMode);
    }
    // id holds whichever lookup broke out first, so if btnSOS and tvMode are both missing only
    // btnSOS is reported; getResourceName gives a name of the form package:id/btnSOS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
