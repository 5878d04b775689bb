/*
 * Binds the plus-item layout, whose root is a MaterialCardView holding one image view used as the
 * plus button. inflate always ends in bind, which looks the button up by id and throws a
 * NullPointerException naming the id if it is absent. The root is then cast to MaterialCardView,
 * so a root of another type throws ClassCastException.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceSettingsPlusItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView plusButton;

  private ViewDeviceSettingsPlusItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView plusButton) {
    this.rootView = rootView;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsPlusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsPlusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, so with attachToParent true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.view_device_settings_plus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsPlusItemBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      id = R.id.plusButton;
      AppCompatImageView plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      // The cast comes only after the lookup succeeds, so a missing button is reported before a
      // wrong root type.
      return new ViewDeviceSettingsPlusItemBinding((MaterialCardView) rootView, plusButton);
    }
    // Reached only through the break, so id still holds the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
