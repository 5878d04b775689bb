/*
 * Wraps the views of the motion_toast layout so callers reach its background, image and text
 * through typed fields. Both inflate overloads end in bind, which finds each child by ID under a
 * MaterialCardView root and builds the binding only when all three exist.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class MotionToastBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout toastBackground;

  @NonNull
  public final AppCompatImageView toastImage;

  @NonNull
  public final AppCompatTextView toastText;

  /**
   * Private so every instance comes from bind, which ensures no field is null.
   */
  private MotionToastBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout toastBackground, @NonNull AppCompatImageView toastImage,
      @NonNull AppCompatTextView toastText) {
    this.rootView = rootView;
    this.toastBackground = toastBackground;
    this.toastImage = toastImage;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps the
    // root as the return value. Attaching is done by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.motion_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionToastBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toastBackground;
      RelativeLayout toastBackground = rootView.findViewById(id);
      if (toastBackground == null) {
        break missingId;
      }

      id = R.id.toastImage;
      AppCompatImageView toastImage = rootView.findViewById(id);
      if (toastImage == null) {
        break missingId;
      }

      id = R.id.toastText;
      AppCompatTextView toastText = rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      return new MotionToastBinding((MaterialCardView) rootView, toastBackground, toastImage,
          toastText);
    }
    // id still holds the ID that failed; for example, it is R.id.toastImage when only the image is
    // absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
