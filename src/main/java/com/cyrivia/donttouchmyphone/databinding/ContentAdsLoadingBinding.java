/*
 * Binds the content_ads_loading layout: its RelativeLayout root is exposed both through getRoot
 * and as layoutLoadingAds, next to one looked-up SpinKitView child. inflate builds the layout and
 * passes its root to bind. bind needs a single ID lookup and throws, naming that ID, if the child
 * is absent.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.cyrivia.donttouchmyphone.R;

public final class ContentAdsLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLoadingAds;

  @NonNull
  public final SpinKitView spinKit;

  private ContentAdsLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLoadingAds, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.layoutLoadingAds = layoutLoadingAds;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens afterwards so that bind
    // receives the layout's root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.content_ads_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdsLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting rootView rather than by a lookup, so layoutLoadingAds and getRoot()
      // return the same object and no ID check applies to it.
      RelativeLayout layoutLoadingAds = (RelativeLayout) rootView;

      // The only assignment to id comes before the only break, so the message below always has a
      // value.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The root is cast again here; a root that is not a RelativeLayout would already have failed
      // at the cast above.
      return new ContentAdsLoadingBinding((RelativeLayout) rootView, layoutLoadingAds, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
