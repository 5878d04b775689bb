/*
 * Wraps the view_menu_horizontal_divider_item layout, whose root is its only bound view. inflate
 * builds the view and bind casts it, without any child lookups.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewMenuHorizontalDividerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself; bind passes the same cast object as both rootView and layout.
   */
  @NonNull
  public final RelativeLayout layout;

  private ViewMenuHorizontalDividerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuHorizontalDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuHorizontalDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_horizontal_divider_item, parent, false);
    // Assumes a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuHorizontalDividerItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView instead of later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout layout = (RelativeLayout) rootView;

    return new ViewMenuHorizontalDividerItemBinding((RelativeLayout) rootView, layout);
  }
}
