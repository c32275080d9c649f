/*
 * Binds the activity_language layout and holds eight child views plus the root ConstraintLayout.
 * Among them are a RecyclerView, a TemplateView and the included layoutLoadingLanguage, which is
 * stored as a LayoutLoadingLanguageBinding. inflate creates the tree and passes it to bind. bind
 * resolves ids in declaration order, wraps the include once it is found, and returns only when all
 * eight exist. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;
import com.cyrivia.donttouchmyphone.ads.TemplateView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnTickLanguage;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * Holds the nested binding built from the view with id layoutLoadingLanguage, not the raw view.
   */
  @NonNull
  public final LayoutLoadingLanguageBinding layoutLoadingLanguage;

  @NonNull
  public final FrameLayout layoutTop;

  /**
   * This view is looked up by its own id, independently of the included layoutLoadingLanguage held
   * above.
   */
  @NonNull
  public final FrameLayout loadingLanguageContainer;

  @NonNull
  public final TemplateView myTemplate1;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView txtTitle;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnTickLanguage, @NonNull FrameLayout layoutAds,
      @NonNull LayoutLoadingLanguageBinding layoutLoadingLanguage,
      @NonNull FrameLayout layoutTop, @NonNull FrameLayout loadingLanguageContainer,
      @NonNull TemplateView myTemplate1, @NonNull RecyclerView rvLanguage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnTickLanguage = btnTickLanguage;
    this.layoutAds = layoutAds;
    this.layoutLoadingLanguage = layoutLoadingLanguage;
    this.layoutTop = layoutTop;
    this.loadingLanguageContainer = loadingLanguageContainer;
    this.myTemplate1 = myTemplate1;
    this.rvLanguage = rvLanguage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView and happens only
    // when attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Take the case where btnTickLanguage and layoutAds are found but layoutLoadingLanguage is
    // not: id is R.id.layoutLoadingLanguage at the break, and the nested bind never runs.
    missingId: {
      id = R.id.btnTickLanguage;
      ImageView btnTickLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnTickLanguage == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutLoadingLanguage;
      View layoutLoadingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingLanguage == null) {
        break missingId;
      }
      // The include is wrapped before layoutTop is searched, so this nested bind still runs when a
      // later lookup fails and the partial result is then discarded.
      LayoutLoadingLanguageBinding bindingLayoutLoadingLanguage = LayoutLoadingLanguageBinding.bind(layoutLoadingLanguage);

      id = R.id.layoutTop;
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loadingLanguageContainer;
      FrameLayout loadingLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingLanguageContainer == null) {
        break missingId;
      }

      id = R.id.myTemplate1;
      // findChildViewById returns its generic type through an unchecked cast, so a view with this
      // id that is not a TemplateView raises ClassCastException here instead of taking the
      // missing-id path.
      TemplateView myTemplate1 = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate1 == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed; the root cast then expects a
      // ConstraintLayout.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnTickLanguage, layoutAds,
          bindingLayoutLoadingLanguage, layoutTop, loadingLanguageContainer, myTemplate1, rvLanguage,
          txtTitle);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
