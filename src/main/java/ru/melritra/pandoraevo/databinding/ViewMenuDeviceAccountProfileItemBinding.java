/*
 * Binds the view_menu_device_account_profile_item layout to typed fields so callers reach its
 * views without lookups. inflate creates the tree and calls bind, and bind checks five child IDs
 * in turn before building the holder. A missing child ends the binding with an exception naming
 * its ID, so a returned binding has every field set.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewMenuDeviceAccountProfileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a lookup result: bind stores the cast root here, so it and getRoot refer to the same view.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final AppCompatTextView balance;

  /**
   * A second RelativeLayout, found by its own ID below the root.
   */
  @NonNull
  public final RelativeLayout mainAccountLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatImageView userIcon;

  @NonNull
  public final AppCompatTextView username;

  private ViewMenuDeviceAccountProfileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull AppCompatTextView balance,
      @NonNull RelativeLayout mainAccountLayout, @NonNull Space space,
      @NonNull AppCompatImageView userIcon, @NonNull AppCompatTextView username) {
    this.rootView = rootView;
    this.background = background;
    this.balance = balance;
    this.mainAccountLayout = mainAccountLayout;
    this.space = space;
    this.userIcon = userIcon;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuDeviceAccountProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the returned root has no parent even when one is given; the parent
   * then only informs its layout parameters.
   */
  @NonNull
  public static ViewMenuDeviceAccountProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_device_account_profile_item, parent, false);
    // Requires a non-null parent whenever the flag is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up balance, mainAccountLayout, space, userIcon and username in that order, writing each
   * ID to id before the lookup. The first null result breaks out of the labeled block, skipping
   * the constructor and reaching the throw.
   */
  @NonNull
  public static ViewMenuDeviceAccountProfileItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a RelativeLayout.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.balance;
      AppCompatTextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.mainAccountLayout;
      RelativeLayout mainAccountLayout = rootView.findViewById(id);
      if (mainAccountLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.userIcon;
      AppCompatImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatTextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new ViewMenuDeviceAccountProfileItemBinding((RelativeLayout) rootView, background,
          balance, mainAccountLayout, space, userIcon, username);
    }
    // For example, if userIcon is absent, id still holds R.id.userIcon and the message ends in
    // id/userIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
