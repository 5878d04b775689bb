/*
 * Binds the device edit layout, whose root is a RelativeLayout, and exposes its swipe-to-refresh
 * area, header, device icon, name and number rows with their title and value texts, delete entry,
 * edit controls and the included error and loading layouts. inflate turns the layout resource into
 * views and passes the root to bind. bind resolves sixteen child ids in the same order as the
 * fields and hands the results, together with the root, to the private constructor. A missing id
 * stops the lookup and throws, so a binding that is returned has every field set. This class
 * attaches no listeners or data; it only holds references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentEditDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * Typed as a text view, not a button; this class sets no click listener on it or on any other
   * view.
   */
  @NonNull
  public final AppCompatTextView deleteDevice;

  @NonNull
  public final AppCompatImageView deviceIcon;

  /**
   * The row container is exposed separately from its title and value text views, so the whole row
   * and its texts can be handled independently.
   */
  @NonNull
  public final RelativeLayout deviceNameLayout;

  @NonNull
  public final AppCompatTextView deviceNameTitle;

  @NonNull
  public final AppCompatTextView deviceNameValue;

  /**
   * Like deviceNameLayout, this row has its own container plus title and value fields.
   */
  @NonNull
  public final RelativeLayout deviceNumberLayout;

  @NonNull
  public final AppCompatTextView deviceNumberTitle;

  @NonNull
  public final AppCompatTextView deviceNumberValue;

  /**
   * The view under this id must be a FloatingActionButton or a subclass, otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton editIcon;

  /**
   * This is a separate icon from editIcon, found under its own id.
   */
  @NonNull
  public final AppCompatImageView editNameIcon;

  /**
   * Nested binding of the included error layout; its inner views are reached through it, not
   * through this class.
   */
  @NonNull
  public final ViewErrorBinding errorContainer;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Nested binding of the included loading layout, built in bind from the plain view found under
   * this id.
   */
  @NonNull
  public final ViewLoadingBinding loadingContainer;

  @NonNull
  public final LinearLayout mainInfo;

  /**
   * On this screen, contentContainer is a plain RelativeLayout and the refresh behaviour sits on
   * this separate view; in the profile menu bindings, the contentContainer id is the
   * SwipeRefreshLayout itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameters follow the field order, seventeen in all counting the root; arguments of the same
   * type, such as the many text views, can be swapped without a compile error, so order matters
   * when editing.
   */
  private FragmentEditDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull AppCompatTextView deleteDevice,
      @NonNull AppCompatImageView deviceIcon, @NonNull RelativeLayout deviceNameLayout,
      @NonNull AppCompatTextView deviceNameTitle, @NonNull AppCompatTextView deviceNameValue,
      @NonNull RelativeLayout deviceNumberLayout, @NonNull AppCompatTextView deviceNumberTitle,
      @NonNull AppCompatTextView deviceNumberValue, @NonNull FloatingActionButton editIcon,
      @NonNull AppCompatImageView editNameIcon, @NonNull ViewErrorBinding errorContainer,
      @NonNull ConstraintLayout header, @NonNull ViewLoadingBinding loadingContainer,
      @NonNull LinearLayout mainInfo, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.deleteDevice = deleteDevice;
    this.deviceIcon = deviceIcon;
    this.deviceNameLayout = deviceNameLayout;
    this.deviceNameTitle = deviceNameTitle;
    this.deviceNameValue = deviceNameValue;
    this.deviceNumberLayout = deviceNumberLayout;
    this.deviceNumberTitle = deviceNumberTitle;
    this.deviceNumberValue = deviceNumberValue;
    this.editIcon = editIcon;
    this.editNameIcon = editNameIcon;
    this.errorContainer = errorContainer;
    this.header = header;
    this.loadingContainer = loadingContainer;
    this.mainInfo = mainInfo;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, while the
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_edit_device, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDeviceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in alphabetical field order, which decides the reported id. For example,
      // if deviceNameTitle and editIcon are both absent, the block exits at deviceNameTitle, and
      // editIcon is only reported by a later bind once that view exists.
      id = R.id.contentContainer;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.deleteDevice;
      AppCompatTextView deleteDevice = rootView.findViewById(id);
      if (deleteDevice == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      AppCompatImageView deviceIcon = rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceNameLayout;
      RelativeLayout deviceNameLayout = rootView.findViewById(id);
      if (deviceNameLayout == null) {
        break missingId;
      }

      id = R.id.deviceNameTitle;
      AppCompatTextView deviceNameTitle = rootView.findViewById(id);
      if (deviceNameTitle == null) {
        break missingId;
      }

      id = R.id.deviceNameValue;
      AppCompatTextView deviceNameValue = rootView.findViewById(id);
      if (deviceNameValue == null) {
        break missingId;
      }

      id = R.id.deviceNumberLayout;
      RelativeLayout deviceNumberLayout = rootView.findViewById(id);
      if (deviceNumberLayout == null) {
        break missingId;
      }

      id = R.id.deviceNumberTitle;
      AppCompatTextView deviceNumberTitle = rootView.findViewById(id);
      if (deviceNumberTitle == null) {
        break missingId;
      }

      id = R.id.deviceNumberValue;
      AppCompatTextView deviceNumberValue = rootView.findViewById(id);
      if (deviceNumberValue == null) {
        break missingId;
      }

      id = R.id.editIcon;
      FloatingActionButton editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editNameIcon;
      AppCompatImageView editNameIcon = rootView.findViewById(id);
      if (editNameIcon == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // Found as a plain View because its typed wrapper is built from it on the next line.
      View errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }
      ViewErrorBinding binding_errorContainer = ViewErrorBinding.bind(errorContainer);

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      // Same pattern as errorContainer: the raw view is checked for null first, then wrapped.
      View loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingContainer = ViewLoadingBinding.bind(loadingContainer);

      id = R.id.mainInfo;
      LinearLayout mainInfo = rootView.findViewById(id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, so a different root throws
      // ClassCastException even after every lookup succeeded.
      return new FragmentEditDeviceBinding((RelativeLayout) rootView, contentContainer, deleteDevice,
          deviceIcon, deviceNameLayout, deviceNameTitle, deviceNameValue, deviceNumberLayout,
          deviceNumberTitle, deviceNumberValue, editIcon, editNameIcon, binding_errorContainer,
          header, binding_loadingContainer, mainInfo, refreshLayout);
    }
    // The message carries the full resource name, for example
    // "ru.melritra.pandoraevo:id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind is aborted; no binding with some views missing is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
