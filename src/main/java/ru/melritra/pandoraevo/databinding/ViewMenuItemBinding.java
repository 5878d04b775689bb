/*
 * Typed access to the view_menu_item layout, whose root is a LinearLayout holding an icon and a
 * title. inflate creates the tree and calls bind, which requires both children and names the first
 * missing one in the exception it throws.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root: bind stores the same cast LinearLayout in both rootView and background.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private ViewMenuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; otherwise addView is invoked on the null
   * parent.
   */
  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the value passed to bind is always the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.view_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up icon, then title, storing each ID in id before the lookup. A null result breaks out
   * of the labeled block; for example, a tree with an icon but no title reaches the throw with id
   * equal to R.id.title.
   */
  @NonNull
  public static ViewMenuItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a LinearLayout.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewMenuItemBinding((LinearLayout) rootView, background, icon, title);
    }
    // getResourceName renders the ID as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
