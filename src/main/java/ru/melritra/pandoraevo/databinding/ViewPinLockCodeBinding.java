/*
 * Binds the view_pin_lock_code layout, exposing only its LinearLayout root with no child fields.
 * inflate builds the view, optionally adds it to a parent, and bind wraps it after a null check
 * and a cast.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewPinLockCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewPinLockCodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinLockCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinLockCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the addView below does that, and a true flag then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_pin_lock_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinLockCodeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewPinLockCodeBinding((LinearLayout) rootView);
  }
}
