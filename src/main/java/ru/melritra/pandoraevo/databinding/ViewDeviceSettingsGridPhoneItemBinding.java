/*
 * Binds a card layout that shows a phone entry: number, type, event texts and two icons. The
 * MaterialCardView root doubles as the background field and is cast before any lookup. bind then
 * resolves six children in a fixed order and throws on the first one that is missing. Both inflate
 * overloads finish in bind.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

/**
 * Eight references are held, but only seven distinct views, because rootView and background are
 * the same card.
 */
public final class ViewDeviceSettingsGridPhoneItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView background;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatTextView phoneEvents;

  @NonNull
  public final AppCompatTextView phoneNumber;

  @NonNull
  public final AppCompatTextView phoneType;

  @NonNull
  public final AppCompatTextView smsEvents;

  @NonNull
  public final AppCompatImageView smsIcon;

  private ViewDeviceSettingsGridPhoneItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView background, @NonNull AppCompatImageView callIcon,
      @NonNull AppCompatTextView phoneEvents, @NonNull AppCompatTextView phoneNumber,
      @NonNull AppCompatTextView phoneType, @NonNull AppCompatTextView smsEvents,
      @NonNull AppCompatImageView smsIcon) {
    this.rootView = rootView;
    this.background = background;
    this.callIcon = callIcon;
    this.phoneEvents = phoneEvents;
    this.phoneNumber = phoneNumber;
    this.phoneType = phoneType;
    this.smsEvents = smsEvents;
    this.smsIcon = smsIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceSettingsGridPhoneItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The card is returned detached, so a caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceSettingsGridPhoneItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still shapes layout parameters even when attachToParent is false. When it is
    // true, the card is added to the parent only after inflation, and the binding is built from
    // the card.
    View root = inflater.inflate(R.layout.view_device_settings_grid_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceSettingsGridPhoneItemBinding bind(@NonNull View rootView) {
    // The root card itself serves as the background view.
    MaterialCardView background = (MaterialCardView) rootView;

    int id;
    // Order matters only for the message: callIcon, phoneEvents, phoneNumber, phoneType,
    // smsEvents, smsIcon. For example, if phoneType and smsIcon are both absent, the break happens
    // at phoneType and id keeps R.id.phoneType, so the exception names phoneType.
    missingId: {
      id = R.id.callIcon;
      AppCompatImageView callIcon = rootView.findViewById(id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.phoneEvents;
      AppCompatTextView phoneEvents = rootView.findViewById(id);
      if (phoneEvents == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      AppCompatTextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneType;
      AppCompatTextView phoneType = rootView.findViewById(id);
      if (phoneType == null) {
        break missingId;
      }

      id = R.id.smsEvents;
      AppCompatTextView smsEvents = rootView.findViewById(id);
      if (smsEvents == null) {
        break missingId;
      }

      id = R.id.smsIcon;
      AppCompatImageView smsIcon = rootView.findViewById(id);
      if (smsIcon == null) {
        break missingId;
      }

      return new ViewDeviceSettingsGridPhoneItemBinding((MaterialCardView) rootView, background,
          callIcon, phoneEvents, phoneNumber, phoneType, smsEvents, smsIcon);
    }
    // getResourceName returns the full name of the ID resource, so the message carries the package
    // and entry rather than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
