/*
 * Holds typed references to the dialog_enter_pin layout, whose LinearLayout root contains a
 * description text, a PinEntryEditText and a TextInputLayout. Both inflate overloads produce the
 * tree and pass it to bind. bind resolves descr, editCode and inputLayout in that order and only
 * then builds the binding.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.PinEntryEditText;

public final class DialogEnterPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descr;

  @NonNull
  public final PinEntryEditText editCode;

  @NonNull
  public final TextInputLayout inputLayout;

  private DialogEnterPinBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView descr,
      @NonNull PinEntryEditText editCode, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.descr = descr;
    this.editCode = editCode;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout params without gaining a child;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.descr;
      AppCompatTextView descr = rootView.findViewById(id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.editCode;
      // The generic findViewById result is cast to PinEntryEditText, so a view with this id but of
      // another class throws ClassCastException.
      PinEntryEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root of any type other than LinearLayout
      // throws ClassCastException here.
      return new DialogEnterPinBinding((LinearLayout) rootView, descr, editCode, inputLayout);
    }
    // If only inputLayout is absent, id holds R.id.inputLayout and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
