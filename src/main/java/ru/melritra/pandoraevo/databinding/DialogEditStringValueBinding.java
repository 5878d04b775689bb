/*
 * Holds typed references to the dialog_edit_string_value layout: a TextInputLayout and an
 * AppCompatEditText under a RelativeLayout root. inflate builds the tree, and bind resolves
 * editLayout then value by id, throwing on the first one absent.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.melritra.pandoraevo.R;

public final class DialogEditStringValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout editLayout;

  @NonNull
  public final AppCompatEditText value;

  private DialogEditStringValueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout editLayout, @NonNull AppCompatEditText value) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditStringValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditStringValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_string_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditStringValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.editLayout;
      TextInputLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      // Checked only after editLayout was found, so a root lacking both views reports editLayout.
      id = R.id.value;
      AppCompatEditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogEditStringValueBinding((RelativeLayout) rootView, editLayout, value);
    }
    // Resolves the stored int to its resource name for the message, such as a string ending in
    // id/value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
