/*
 * Holds typed references to the dialog_material_progress layout: a message text and a ProgressBar
 * under a RelativeLayout root. inflate builds the tree, and bind resolves message then progress.
 * It fails on the first missing id before any binding is created.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class DialogMaterialProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ProgressBar progress;

  private DialogMaterialProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView message, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.message = message;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is a separate step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_material_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      // Reached only when message was found, so a layout missing only progress reports the
      // progress id.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Both children are non-null here; the root is cast, so any other root type throws
      // ClassCastException.
      return new DialogMaterialProgressBinding((RelativeLayout) rootView, message, progress);
    }
    // getResourceName renders the id as package:type/entry for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
