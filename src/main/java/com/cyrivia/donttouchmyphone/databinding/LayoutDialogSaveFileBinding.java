/*
 * Binds the layout_dialog_save_file layout: a LinearLayout root with two TextView buttons and an
 * EditText for a file name. Callers use either inflate overload or call bind on an existing view.
 * bind resolves btnCancelDialog, btnSaveFile and edFileName in that order and returns a holder
 * only when all three exist.
 */
package com.cyrivia.donttouchmyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.donttouchmyphone.R;

public final class LayoutDialogSaveFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelDialog;

  @NonNull
  public final TextView btnSaveFile;

  @NonNull
  public final EditText edFileName;

  private LayoutDialogSaveFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelDialog, @NonNull TextView btnSaveFile,
      @NonNull EditText edFileName) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnSaveFile = btnSaveFile;
    this.edFileName = edFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSaveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSaveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. The false flag keeps inflate from attaching, so the returned view
    // is the layout's own root.
    View root = inflater.inflate(R.layout.layout_dialog_save_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSaveFileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Example: a tree that has btnCancelDialog and edFileName but lacks btnSaveFile exits at the
    // second lookup. The exception names btnSaveFile, and edFileName is never checked.
    missingId: {
      id = R.id.btnCancelDialog;
      TextView btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btnSaveFile;
      TextView btnSaveFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFile == null) {
        break missingId;
      }

      id = R.id.edFileName;
      EditText edFileName = ViewBindings.findChildViewById(rootView, id);
      if (edFileName == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so it must itself be a LinearLayout.
      return new LayoutDialogSaveFileBinding((LinearLayout) rootView, btnCancelDialog, btnSaveFile,
          edFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
