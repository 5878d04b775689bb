/*
 * Wraps the divider layout, which has no child views looked up by id, so the binding holds only
 * its root. inflate adds the layout to a required parent and binds that parent.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewMainDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewMainDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops a null parent with the message parent before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_main_divider, parent);
    // The root is the parent, not the divider view itself.
    return bind(parent);
  }

  @NonNull
  public static ViewMainDividerBinding bind(@NonNull View rootView) {
    // With no ids to look up, this is the only check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMainDividerBinding(rootView);
  }
}
