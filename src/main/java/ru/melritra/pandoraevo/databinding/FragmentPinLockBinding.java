/*
 * Holds typed references to the views of the fragment_pin_lock layout, so callers use fields
 * rather than lookups. inflate builds the layout, optionally adds it to a parent, and hands the
 * root to bind. bind resolves each id in a fixed order and passes the results to the private
 * constructor. If an id is absent, it throws a NullPointerException naming the first one missing.
 * pfContainer is the exception to the lookups: it is not searched for but taken as the root view
 * itself, so it and getRoot return the same object.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.ui.pinLock.view.PFCodeView;

public final class FragmentPinLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBiometric;

  @NonNull
  public final AppCompatImageView buttonDelete;

  @NonNull
  public final AppCompatTextView buttonEight;

  @NonNull
  public final AppCompatTextView buttonFive;

  @NonNull
  public final AppCompatTextView buttonFour;

  @NonNull
  public final AppCompatTextView buttonLeft;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final AppCompatTextView buttonNine;

  @NonNull
  public final AppCompatTextView buttonOne;

  @NonNull
  public final AppCompatTextView buttonRight;

  @NonNull
  public final AppCompatTextView buttonSeven;

  @NonNull
  public final AppCompatTextView buttonSix;

  @NonNull
  public final AppCompatTextView buttonThree;

  @NonNull
  public final AppCompatTextView buttonTwo;

  @NonNull
  public final AppCompatTextView buttonZero;

  /**
   * Typed as PFCodeView, so the layout must declare that class under R.id.codeView, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PFCodeView codeView;

  /**
   * Refers to the same RelativeLayout as rootView, a second public handle on the root rather than
   * a child.
   */
  @NonNull
  public final RelativeLayout pfContainer;

  @NonNull
  public final LinearLayout pinContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, after every lookup succeeded. Most parameters are AppCompatTextView in a
   * long run, so the argument order in bind must match this list exactly; a swap compiles and
   * silently binds the wrong key view.
   */
  private FragmentPinLockBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonBiometric, @NonNull AppCompatImageView buttonDelete,
      @NonNull AppCompatTextView buttonEight, @NonNull AppCompatTextView buttonFive,
      @NonNull AppCompatTextView buttonFour, @NonNull AppCompatTextView buttonLeft,
      @NonNull MaterialButton buttonNext, @NonNull AppCompatTextView buttonNine,
      @NonNull AppCompatTextView buttonOne, @NonNull AppCompatTextView buttonRight,
      @NonNull AppCompatTextView buttonSeven, @NonNull AppCompatTextView buttonSix,
      @NonNull AppCompatTextView buttonThree, @NonNull AppCompatTextView buttonTwo,
      @NonNull AppCompatTextView buttonZero, @NonNull PFCodeView codeView,
      @NonNull RelativeLayout pfContainer, @NonNull LinearLayout pinContainer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonBiometric = buttonBiometric;
    this.buttonDelete = buttonDelete;
    this.buttonEight = buttonEight;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonLeft = buttonLeft;
    this.buttonNext = buttonNext;
    this.buttonNine = buttonNine;
    this.buttonOne = buttonOne;
    this.buttonRight = buttonRight;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonZero = buttonZero;
    this.codeView = codeView;
    this.pfContainer = pfContainer;
    this.pinContainer = pinContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root while parent still supplies layout params.
    // With true, inflate would return parent and bind would search from it.
    View root = inflater.inflate(R.layout.fragment_pin_lock, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. findViewById returns the first match in the
   * root and its descendants, so a repeated id binds the first one found.
   */
  @NonNull
  public static FragmentPinLockBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break lands on the throw after this block, so only the first missing id in lookup order is
    // reported. If buttonEight and title are both absent, the message names buttonEight.
    missingId: {
      id = R.id.buttonBiometric;
      AppCompatImageView buttonBiometric = rootView.findViewById(id);
      if (buttonBiometric == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      AppCompatImageView buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonEight;
      AppCompatTextView buttonEight = rootView.findViewById(id);
      if (buttonEight == null) {
        break missingId;
      }

      id = R.id.buttonFive;
      AppCompatTextView buttonFive = rootView.findViewById(id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.buttonFour;
      AppCompatTextView buttonFour = rootView.findViewById(id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.buttonLeft;
      AppCompatTextView buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonNine;
      AppCompatTextView buttonNine = rootView.findViewById(id);
      if (buttonNine == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      AppCompatTextView buttonOne = rootView.findViewById(id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      AppCompatTextView buttonRight = rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.buttonSeven;
      AppCompatTextView buttonSeven = rootView.findViewById(id);
      if (buttonSeven == null) {
        break missingId;
      }

      id = R.id.buttonSix;
      AppCompatTextView buttonSix = rootView.findViewById(id);
      if (buttonSix == null) {
        break missingId;
      }

      id = R.id.buttonThree;
      AppCompatTextView buttonThree = rootView.findViewById(id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      AppCompatTextView buttonTwo = rootView.findViewById(id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.buttonZero;
      AppCompatTextView buttonZero = rootView.findViewById(id);
      if (buttonZero == null) {
        break missingId;
      }

      id = R.id.codeView;
      PFCodeView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      // No lookup or null check: the root is used directly, so its XML id is never consulted. A
      // root that is not a RelativeLayout throws ClassCastException here, before pinContainer and
      // title are looked up.
      RelativeLayout pfContainer = (RelativeLayout) rootView;

      id = R.id.pinContainer;
      LinearLayout pinContainer = rootView.findViewById(id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast cannot fail at this point, since the same cast already succeeded for pfContainer.
      return new FragmentPinLockBinding((RelativeLayout) rootView, buttonBiometric, buttonDelete,
          buttonEight, buttonFive, buttonFour, buttonLeft, buttonNext, buttonNine, buttonOne,
          buttonRight, buttonSeven, buttonSix, buttonThree, buttonTwo, buttonZero, codeView,
          pfContainer, pinContainer, title);
    }
    // Turns the int id of the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
