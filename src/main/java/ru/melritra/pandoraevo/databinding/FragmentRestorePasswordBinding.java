/*
 * Holds typed references to the password-restore screen's views. inflate turns the
 * fragment_restore_password layout into a view tree and hands its root to bind, which looks up six
 * descendant views by ID and stores them, with the root, in final fields. Callers reach the
 * widgets through the public fields and the root through getRoot. An instance exists only if bind
 * found every view, and its references do not change afterwards.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentRestorePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final MaterialButton restore;

  @NonNull
  public final MaterialCardView restoreForm;

  private FragmentRestorePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatEditText inputEmail,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull AppCompatImageView mainImage,
      @NonNull MaterialButton restore, @NonNull MaterialCardView restoreForm) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.mainImage = mainImage;
    this.restore = restore;
    this.restoreForm = restoreForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters for the root.
    // Attaching happens in the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_restore_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestorePasswordBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the ID of the first view that was
    // not found.
    int id;
    // A failed lookup breaks out of this block to the throw below. Example: if animationView and
    // inputEmail are found but inputLayoutEmail is not, id is R.id.inputLayoutEmail at the break,
    // the remaining three lookups are skipped, and the message names that resource.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      AppCompatEditText inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputLayoutEmail;
      TextInputLayout inputLayoutEmail = rootView.findViewById(id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.mainImage;
      AppCompatImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.restore;
      MaterialButton restore = rootView.findViewById(id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.restoreForm;
      MaterialCardView restoreForm = rootView.findViewById(id);
      if (restoreForm == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root class
      // would fail here with a ClassCastException.
      return new FragmentRestorePasswordBinding((RelativeLayout) rootView, animationView,
          inputEmail, inputLayoutEmail, mainImage, restore, restoreForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
