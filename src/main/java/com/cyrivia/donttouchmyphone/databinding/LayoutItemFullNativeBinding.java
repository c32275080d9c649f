/*
 * Wraps the layout_item_full_native layout, whose root is itself a TemplateView, so myTemplateFull
 * and getRoot return the same object. No child lookup is done; bind only checks for null and
 * casts.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrivia.donttouchmyphone.R;
import com.cyrivia.donttouchmyphone.ads.TemplateView;

public final class LayoutItemFullNativeBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  @NonNull
  public final TemplateView myTemplateFull;

  private LayoutItemFullNativeBinding(@NonNull TemplateView rootView,
      @NonNull TemplateView myTemplateFull) {
    this.rootView = rootView;
    this.myTemplateFull = myTemplateFull;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFullNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFullNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_full_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFullNativeBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view message. A null root is reported under the name
    // rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the only bound view. A root of another type throws ClassCastException.
    TemplateView myTemplateFull = (TemplateView) rootView;

    return new LayoutItemFullNativeBinding((TemplateView) rootView, myTemplateFull);
  }
}
