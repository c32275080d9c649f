/*
 * Binds the activity_permission layout and exposes eleven child views plus the root
 * ConstraintLayout. The children are two SwitchCompat views, three ConstraintLayouts, two
 * LinearLayouts, two TextViews, a FrameLayout and a TemplateView, and none of them is wrapped in a
 * nested binding. inflate creates the view tree and hands it to bind. bind performs eleven id
 * lookups in declaration order and stops at the first that returns null. It then throws a
 * NullPointerException naming that id, so only a fully resolved set of views reaches the private
 * constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;
import com.cyrivia.donttouchmyphone.ads.TemplateView;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is declared as a TextView, not a Button, so anything set on it goes through the
   * TextView API.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutAllowPermissionNotifications;

  @NonNull
  public final ConstraintLayout layoutAllowPermissionRecord;

  @NonNull
  public final LinearLayout layoutPermissions;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * The two switches are separate fields with separate ids; nothing in this class links either one
   * to its surrounding ConstraintLayout.
   */
  @NonNull
  public final SwitchCompat swPermissionNotifications;

  @NonNull
  public final SwitchCompat swPermissionRecord;

  @NonNull
  public final TextView title;

  /**
   * Unlike the toolbar in ActivityHome2Binding, this id resolves to a plain ConstraintLayout and
   * is not wrapped in a nested binding.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout top;

  /**
   * The constructor is private, so every instance passes through bind and its lookups; the
   * arguments follow field order.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull FrameLayout layoutAds,
      @NonNull ConstraintLayout layoutAllowPermissionNotifications,
      @NonNull ConstraintLayout layoutAllowPermissionRecord,
      @NonNull LinearLayout layoutPermissions, @NonNull TemplateView myTemplate,
      @NonNull SwitchCompat swPermissionNotifications, @NonNull SwitchCompat swPermissionRecord,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.layoutAds = layoutAds;
    this.layoutAllowPermissionNotifications = layoutAllowPermissionNotifications;
    this.layoutAllowPermissionRecord = layoutAllowPermissionRecord;
    this.layoutPermissions = layoutPermissions;
    this.myTemplate = myTemplate;
    this.swPermissionNotifications = swPermissionNotifications;
    this.swPermissionRecord = swPermissionRecord;
    this.title = title;
    this.toolbar = toolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view is added to it below
    // solely when attachToParent is true, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the value left at a break names the missing view; if
    // everything up to swPermissionRecord is found but title is missing, id holds R.id.title.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutAllowPermissionNotifications;
      ConstraintLayout layoutAllowPermissionNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllowPermissionNotifications == null) {
        break missingId;
      }

      id = R.id.layoutAllowPermissionRecord;
      ConstraintLayout layoutAllowPermissionRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllowPermissionRecord == null) {
        break missingId;
      }

      id = R.id.layoutPermissions;
      LinearLayout layoutPermissions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissions == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.swPermissionNotifications;
      // Notifications is searched before record, so when both switches are missing the message
      // names swPermissionNotifications.
      SwitchCompat swPermissionNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swPermissionNotifications == null) {
        break missingId;
      }

      id = R.id.swPermissionRecord;
      SwitchCompat swPermissionRecord = ViewBindings.findChildViewById(rootView, id);
      if (swPermissionRecord == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root cast comes only after all eleven lookups succeed, so a wrong root type surfaces
      // as ClassCastException here rather than as a missing-id error.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnContinue, layoutAds,
          layoutAllowPermissionNotifications, layoutAllowPermissionRecord, layoutPermissions,
          myTemplate, swPermissionNotifications, swPermissionRecord, title, toolbar, top);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception text
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
