/*
 * Binds the view_device_group_item row: a RelativeLayout root holding a chevron image and a group
 * name text. bind finds the two children in order, chevron first, and builds the binding only when
 * both exist. The root is kept for getRoot.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatTextView groupName;

  /**
   * Private; bind is the only caller.
   */
  private ViewDeviceGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView chevron, @NonNull AppCompatTextView groupName) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the row is returned detached and without layout params from a
   * parent.
   */
  @NonNull
  public static ViewDeviceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater compute layout params, and it returns the
    // row root for bind.
    View root = inflater.inflate(R.layout.view_device_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceGroupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chevron;
      AppCompatImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      // Reached only if chevron was found. If both views are absent, the error names chevron
      // because its check runs first.
      id = R.id.groupName;
      AppCompatTextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      return new ViewDeviceGroupItemBinding((RelativeLayout) rootView, chevron, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
