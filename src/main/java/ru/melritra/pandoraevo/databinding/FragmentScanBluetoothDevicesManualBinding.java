/*
 * Binds the manual Bluetooth device screen, whose fragment_scan_bluetooth_devices_manual layout
 * needs only a RelativeLayout content container and a RecyclerView under a CoordinatorLayout root.
 * inflate builds the tree, and bind resolves both views by ID, throwing a NullPointerException
 * that names the first absent one.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentScanBluetoothDevicesManualBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentScanBluetoothDevicesManualBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBluetoothDevicesManualBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBluetoothDevicesManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_bluetooth_devices_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBluetoothDevicesManualBinding bind(@NonNull View rootView) {
    int id;
    // contentView is looked up first, then recyclerView. Whichever is missing first leaves its ID
    // in id for the exception message, and a binding is returned only when both are found.
    missingId: {
      id = R.id.contentView;
      RelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentScanBluetoothDevicesManualBinding((CoordinatorLayout) rootView,
          contentView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
