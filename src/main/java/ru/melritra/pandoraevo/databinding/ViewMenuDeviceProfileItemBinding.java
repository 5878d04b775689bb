/*
 * Exposes the nine required children of the view_menu_device_profile_item layout, plus its root,
 * as final typed fields. inflate builds the tree and passes it to bind, and bind is the only path
 * to the private constructor. bind either finds every child and returns a binding or throws with
 * the name of the first ID it could not find.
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

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewMenuDeviceProfileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the cast root view, not a child, so background and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final AppCompatTextView cmd;

  @NonNull
  public final AppCompatTextView deviceId;

  @NonNull
  public final AppCompatTextView deviceModel;

  /**
   * A MaterialCardView from the Material Components library, so the layout must declare a view of
   * that type under this ID or the assignment fails.
   */
  @NonNull
  public final MaterialCardView deviceModelBackground;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * infoLayout and mainInfoLayout are both RelativeLayouts nested under the root and found by
   * their own IDs, distinct from background.
   */
  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout mainInfoLayout;

  @NonNull
  public final Space space;

  private ViewMenuDeviceProfileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull AppCompatTextView cmd,
      @NonNull AppCompatTextView deviceId, @NonNull AppCompatTextView deviceModel,
      @NonNull MaterialCardView deviceModelBackground, @NonNull AppCompatTextView deviceName,
      @NonNull AppCompatImageView icon, @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout mainInfoLayout, @NonNull Space space) {
    this.rootView = rootView;
    this.background = background;
    this.cmd = cmd;
    this.deviceId = deviceId;
    this.deviceModel = deviceModel;
    this.deviceModelBackground = deviceModelBackground;
    this.deviceName = deviceName;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.mainInfoLayout = mainInfoLayout;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuDeviceProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; a true flag with a null parent fails in
   * addView.
   */
  @NonNull
  public static ViewMenuDeviceProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the inflater returns the layout's own root, which
    // is what bind expects to receive.
    View root = inflater.inflate(R.layout.view_menu_device_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cmd, deviceId, deviceModel, deviceModelBackground, deviceName, icon,
   * infoLayout, mainInfoLayout, space. id is set before each findViewById, so on a null result the
   * labeled break leaves id naming that view. If deviceName and icon were both absent, only
   * deviceName would be reported, because the block stops at the first failure.
   */
  @NonNull
  public static ViewMenuDeviceProfileItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.cmd;
      AppCompatTextView cmd = rootView.findViewById(id);
      if (cmd == null) {
        break missingId;
      }

      id = R.id.deviceId;
      AppCompatTextView deviceId = rootView.findViewById(id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.deviceModel;
      AppCompatTextView deviceModel = rootView.findViewById(id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.deviceModelBackground;
      // findViewById returns whatever view carries the ID; if that view is not a MaterialCardView,
      // the implicit cast throws ClassCastException instead of the missing-ID error.
      MaterialCardView deviceModelBackground = rootView.findViewById(id);
      if (deviceModelBackground == null) {
        break missingId;
      }

      id = R.id.deviceName;
      AppCompatTextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mainInfoLayout;
      RelativeLayout mainInfoLayout = rootView.findViewById(id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every constructor argument is non-null.
      return new ViewMenuDeviceProfileItemBinding((RelativeLayout) rootView, background, cmd,
          deviceId, deviceModel, deviceModelBackground, deviceName, icon, infoLayout, mainInfoLayout,
          space);
    }
    // getResourceName maps the numeric ID to a package:type/entry name, so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
