/*
 * Binds the Bluetooth device scan screen to typed view references. inflate builds the
 * fragment_scan_bluetooth_devices tree and passes its root to bind, which resolves seven
 * descendant views by ID: two RelativeLayout containers, a ProgressBar, three text views and a
 * RecyclerView. They are stored with the CoordinatorLayout root in final fields, so a caller
 * holding an instance can use any of them without null checks.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentScanBluetoothDevicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final AppCompatTextView loadingHelp;

  @NonNull
  public final AppCompatTextView loadingHint;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView scanInfo;

  private FragmentScanBluetoothDevicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull RelativeLayout loadingContainer,
      @NonNull AppCompatTextView loadingHelp, @NonNull AppCompatTextView loadingHint,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView scanInfo) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.loadingContainer = loadingContainer;
    this.loadingHelp = loadingHelp;
    this.loadingHint = loadingHint;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.scanInfo = scanInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout parameters, while the addView
    // below decides attachment. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_scan_bluetooth_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBluetoothDevicesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any missing view into one exit: break jumps past the return to the
    // exception, and id still holds the ID that failed. Lookups follow field order. With
    // contentView and loadingContainer present but loadingHelp absent, the exception names
    // loadingHelp and the last four lookups never run.
    missingId: {
      id = R.id.contentView;
      RelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingHelp;
      AppCompatTextView loadingHelp = rootView.findViewById(id);
      if (loadingHelp == null) {
        break missingId;
      }

      id = R.id.loadingHint;
      AppCompatTextView loadingHint = rootView.findViewById(id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scanInfo;
      AppCompatTextView scanInfo = rootView.findViewById(id);
      if (scanInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root
      // class would fail here with a ClassCastException.
      return new FragmentScanBluetoothDevicesBinding((CoordinatorLayout) rootView, contentView,
          loadingContainer, loadingHelp, loadingHint, loadingView, recyclerView, scanInfo);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
