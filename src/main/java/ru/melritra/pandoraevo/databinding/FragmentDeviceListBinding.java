/*
 * Wraps the view tree of the device list layout so that callers reach its three action buttons,
 * list, refresh layout, empty-state text and the included error and loading sections through typed
 * fields. The inflate overloads build the tree from R.layout.fragment_device_list and pass it to
 * bind. bind looks up every required child by ID, wraps the two included sections in their own
 * binding objects, and only then constructs the instance. All fields are final, so one instance
 * always describes one inflated tree and must be rebuilt if that tree is replaced.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.melritra.pandoraevo.R;

public final class FragmentDeviceListBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it is private and reached only through getRoot, which returns it
   * typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addBleDevice;

  @NonNull
  public final FloatingActionButton addNetworkDevice;

  @NonNull
  public final FloatingActionButton addNewDevice;

  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final AppCompatTextView deviceNotFound;

  /**
   * A nested binding over the included error section rather than a raw view, so that section's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ViewErrorBinding errorContainer;

  /**
   * Likewise a nested binding, built from the included loading section.
   */
  @NonNull
  public final ViewLoadingBinding loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before getting here.
   */
  private FragmentDeviceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addBleDevice, @NonNull FloatingActionButton addNetworkDevice,
      @NonNull FloatingActionButton addNewDevice, @NonNull CoordinatorLayout contentContainer,
      @NonNull AppCompatTextView deviceNotFound, @NonNull ViewErrorBinding errorContainer,
      @NonNull ViewLoadingBinding loadingContainer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addBleDevice = addBleDevice;
    this.addNetworkDevice = addNetworkDevice;
    this.addNewDevice = addNewDevice;
    this.contentContainer = contentContainer;
    this.deviceNotFound = deviceNotFound;
    this.errorContainer = errorContainer;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root instead of the
    // parent, which is the view bind expects; here the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that when the block below is left early it still
    // names exactly the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the exception below; reaching the return
    // at its end means all nine children were found.
    missingId: {
      id = R.id.addBleDevice;
      FloatingActionButton addBleDevice = rootView.findViewById(id);
      if (addBleDevice == null) {
        break missingId;
      }

      id = R.id.addNetworkDevice;
      FloatingActionButton addNetworkDevice = rootView.findViewById(id);
      if (addNetworkDevice == null) {
        break missingId;
      }

      id = R.id.addNewDevice;
      FloatingActionButton addNewDevice = rootView.findViewById(id);
      if (addNewDevice == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      CoordinatorLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.deviceNotFound;
      AppCompatTextView deviceNotFound = rootView.findViewById(id);
      if (deviceNotFound == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // Looked up as a plain View because only the included section's binding knows its inner
      // structure, and the null check comes first so that a missing include is reported by its own
      // ID.
      View errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }
      ViewErrorBinding binding_errorContainer = ViewErrorBinding.bind(errorContainer);

      id = R.id.loadingContainer;
      View loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingContainer = ViewLoadingBinding.bind(loadingContainer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the bound root is a CoordinatorLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentDeviceListBinding((CoordinatorLayout) rootView, addBleDevice,
          addNetworkDevice, addNewDevice, contentContainer, deviceNotFound, binding_errorContainer,
          binding_loadingContainer, recyclerView, refreshLayout);
    }
    // Lookups run in field order and stop at the first failure, so only one view is reported; if
    // addBleDevice and recyclerView were both absent, id still holds R.id.addBleDevice and the
    // message gives its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
