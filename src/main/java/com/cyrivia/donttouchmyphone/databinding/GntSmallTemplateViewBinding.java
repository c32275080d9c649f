/*
 * Holds typed references to ten views of the gnt_small_template_view layout so callers reach them
 * without repeated id lookups. inflate puts the layout's content into a given parent and hands
 * that parent to bind. bind looks up each required child by id in a fixed order. It either builds
 * the holder or throws, naming the first id it could not find. An instance never changes once
 * built, and its rootView is whatever view bind was given.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.donttouchmyphone.R;

public final class GntSmallTemplateViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. For an instance made by inflate this is the parent passed in, not a newly
   * created child view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat background;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LoaderTextView cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final LoaderImageView icon;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LoaderTextView primary;

  @NonNull
  public final LoaderTextView secondary;

  @NonNull
  public final TextView txtAds;

  private GntSmallTemplateViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat background, @NonNull TextView body,
      @NonNull ConstraintLayout content, @NonNull LoaderTextView cta,
      @NonNull LinearLayout headline, @NonNull LoaderImageView icon,
      @NonNull NativeAdView nativeAdView, @NonNull LoaderTextView primary,
      @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here with a
    // NullPointerException before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated content to
    // parent and returns parent, so the return value is not needed.
    inflater.inflate(R.layout.gnt_small_template_view, parent);
    // bind searches under parent, so parent becomes the rootView of the returned binding.
    return bind(parent);
  }

  @NonNull
  public static GntSmallTemplateViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the view that failed, and the
    // ids after it are never checked. Example: if background and body are found but content is
    // missing, the block exits at content and the exception names that id.
    missingId: {
      id = R.id.background;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id.
      LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      LoaderTextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      LoaderImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      LoaderTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      LoaderTextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every public field is non-null.
      return new GntSmallTemplateViewBinding(rootView, background, body, content, cta, headline,
          icon, nativeAdView, primary, secondary, txtAds);
    }
    // getResourceName gives the package:type/name form, so the message reads like Missing required
    // view with ID: followed by a name ending in id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
