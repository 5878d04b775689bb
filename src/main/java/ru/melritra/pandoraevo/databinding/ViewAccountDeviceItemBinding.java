/*
 * Gives typed access to the views of one view_account_device_item row through twenty public
 * fields: text and image views plus nested layouts, one of which is the root itself. inflate
 * creates the layout and passes it to bind. bind looks up nineteen children by ID in a fixed
 * order, reuses the root as container, and either returns a fully filled binding or throws for the
 * first absent view. Each field then refers to a view inside the single tree returned by getRoot,
 * so callers can update the row without further lookups.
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

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewAccountDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout additionalLayout;

  @NonNull
  public final AppCompatImageView bluetoothIcon;

  @NonNull
  public final LinearLayout bluetoothLayout;

  @NonNull
  public final AppCompatTextView bluetoothState;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView currentDeviceIcon;

  @NonNull
  public final AppCompatImageView deviceIcon;

  @NonNull
  public final AppCompatTextView deviceModel;

  @NonNull
  public final MaterialCardView deviceModelBackground;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView deviceState;

  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final RelativeLayout gsmLayout;

  @NonNull
  public final AppCompatImageView internetIcon;

  @NonNull
  public final LinearLayout internetState;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatTextView simBalance;

  @NonNull
  public final AppCompatImageView simIcon;

  @NonNull
  public final RelativeLayout simLayout;

  @NonNull
  public final AppCompatTextView simNumber;

  /**
   * Takes every view already resolved. It is private, so an instance can only come from bind,
   * which ensures none of the arguments is null.
   */
  private ViewAccountDeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout additionalLayout, @NonNull AppCompatImageView bluetoothIcon,
      @NonNull LinearLayout bluetoothLayout, @NonNull AppCompatTextView bluetoothState,
      @NonNull RelativeLayout container, @NonNull AppCompatImageView currentDeviceIcon,
      @NonNull AppCompatImageView deviceIcon, @NonNull AppCompatTextView deviceModel,
      @NonNull MaterialCardView deviceModelBackground, @NonNull AppCompatTextView deviceName,
      @NonNull AppCompatTextView deviceState, @NonNull AppCompatImageView edit,
      @NonNull RelativeLayout gsmLayout, @NonNull AppCompatImageView internetIcon,
      @NonNull LinearLayout internetState, @NonNull RelativeLayout mainLayout,
      @NonNull AppCompatTextView simBalance, @NonNull AppCompatImageView simIcon,
      @NonNull RelativeLayout simLayout, @NonNull AppCompatTextView simNumber) {
    this.rootView = rootView;
    this.additionalLayout = additionalLayout;
    this.bluetoothIcon = bluetoothIcon;
    this.bluetoothLayout = bluetoothLayout;
    this.bluetoothState = bluetoothState;
    this.container = container;
    this.currentDeviceIcon = currentDeviceIcon;
    this.deviceIcon = deviceIcon;
    this.deviceModel = deviceModel;
    this.deviceModelBackground = deviceModelBackground;
    this.deviceName = deviceName;
    this.deviceState = deviceState;
    this.edit = edit;
    this.gsmLayout = gsmLayout;
    this.internetIcon = internetIcon;
    this.internetState = internetState;
    this.mainLayout = mainLayout;
    this.simBalance = simBalance;
    this.simIcon = simIcon;
    this.simLayout = simLayout;
    this.simNumber = simNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater derives layout params for the root from it, and false makes
    // inflate return the row root itself rather than the parent. The attach is then done
    // explicitly, so attachToParent true requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_account_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountDeviceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A failed lookup leaves the labeled block early. The success path returns from inside the
    // block, so falling out of it always means a view was missing.
    missingId: {
      id = R.id.additionalLayout;
      RelativeLayout additionalLayout = rootView.findViewById(id);
      if (additionalLayout == null) {
        break missingId;
      }

      // Constants use both underscore and camel-case IDs (bluetooth_icon here, bluetoothLayout
      // next). Each must match the layout's android:id exactly, or the lookup returns null and
      // bind throws.
      id = R.id.bluetooth_icon;
      AppCompatImageView bluetoothIcon = rootView.findViewById(id);
      if (bluetoothIcon == null) {
        break missingId;
      }

      id = R.id.bluetoothLayout;
      LinearLayout bluetoothLayout = rootView.findViewById(id);
      if (bluetoothLayout == null) {
        break missingId;
      }

      id = R.id.bluetooth_state;
      AppCompatTextView bluetoothState = rootView.findViewById(id);
      if (bluetoothState == null) {
        break missingId;
      }

      // The root needs no lookup because it is cast directly. A layout whose root is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view
      // message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.currentDeviceIcon;
      AppCompatImageView currentDeviceIcon = rootView.findViewById(id);
      if (currentDeviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      AppCompatImageView deviceIcon = rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceModel;
      AppCompatTextView deviceModel = rootView.findViewById(id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.deviceModelBackground;
      // The lookup result is converted to the declared type on assignment, so a view with this ID
      // but of another class causes ClassCastException.
      MaterialCardView deviceModelBackground = rootView.findViewById(id);
      if (deviceModelBackground == null) {
        break missingId;
      }

      id = R.id.deviceName;
      AppCompatTextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceState;
      AppCompatTextView deviceState = rootView.findViewById(id);
      if (deviceState == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.gsmLayout;
      RelativeLayout gsmLayout = rootView.findViewById(id);
      if (gsmLayout == null) {
        break missingId;
      }

      id = R.id.internet_icon;
      AppCompatImageView internetIcon = rootView.findViewById(id);
      if (internetIcon == null) {
        break missingId;
      }

      id = R.id.internet_state;
      LinearLayout internetState = rootView.findViewById(id);
      if (internetState == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.simBalance;
      AppCompatTextView simBalance = rootView.findViewById(id);
      if (simBalance == null) {
        break missingId;
      }

      id = R.id.simIcon;
      AppCompatImageView simIcon = rootView.findViewById(id);
      if (simIcon == null) {
        break missingId;
      }

      id = R.id.simLayout;
      RelativeLayout simLayout = rootView.findViewById(id);
      if (simLayout == null) {
        break missingId;
      }

      id = R.id.simNumber;
      AppCompatTextView simNumber = rootView.findViewById(id);
      if (simNumber == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root is cast again for rootView,
      // giving the same object as container.
      return new ViewAccountDeviceItemBinding((RelativeLayout) rootView, additionalLayout,
          bluetoothIcon, bluetoothLayout, bluetoothState, container, currentDeviceIcon, deviceIcon,
          deviceModel, deviceModelBackground, deviceName, deviceState, edit, gsmLayout,
          internetIcon, internetState, mainLayout, simBalance, simIcon, simLayout, simNumber);
    }
    // Example: if the layout lacks simIcon but has every earlier view, id equals R.id.simIcon here
    // and the message ends with that resource's full name. Later views such as simLayout are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
