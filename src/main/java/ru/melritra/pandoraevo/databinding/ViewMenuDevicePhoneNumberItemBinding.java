/*
 * Typed holder for the view_menu_device_phone_number_item layout. Either inflate overload inflates
 * the layout, adds it to a parent only on request, and delegates to bind. bind requires six
 * children and fails on the first missing one, so a returned binding never holds a null field.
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

public final class ViewMenuDevicePhoneNumberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as the root view, held a second time under the name background.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final AppCompatTextView call;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView title;

  private ViewMenuDevicePhoneNumberItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull AppCompatTextView balance,
      @NonNull AppCompatTextView call, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView phone, @NonNull Space space, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.balance = balance;
    this.call = call;
    this.icon = icon;
    this.phone = phone;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuDevicePhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives false for attaching whatever the flag is, and the view is added
   * afterwards by addView; this keeps the inflated root, not the parent, as the value given to
   * bind.
   */
  @NonNull
  public static ViewMenuDevicePhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_device_phone_number_item, parent, false);
    // Needs a non-null parent when true; parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order balance, call, icon, phone, space, title. Before each lookup
   * its ID goes into id, so breaking out of the labeled block leaves id on the first view not
   * found; a tree missing only phone ends with a message ending in id/phone.
   */
  @NonNull
  public static ViewMenuDevicePhoneNumberItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child
      // lookup.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.balance;
      AppCompatTextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.call;
      AppCompatTextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewMenuDevicePhoneNumberItemBinding((RelativeLayout) rootView, background,
          balance, call, icon, phone, space, title);
    }
    // Resolving the name through the root's Resources gives a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
