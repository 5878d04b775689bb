/*
 * Gives typed access to the views of the view_material_dialog_list_item layout. Both inflate
 * overloads build the view tree and hand it to bind, which looks up each required child by ID and
 * either returns an immutable holder or throws naming the first missing ID.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewMaterialDialogListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root to RelativeLayout once and stores it under
   * both names.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView title;

  private ViewMaterialDialogListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView selectIcon, @NonNull Space space,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.selectIcon = selectIcon;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaterialDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaterialDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView below is the only place the view
    // joins the parent; a non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.view_material_dialog_list_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order icon, selectIcon, space, title, and the first one
   * findViewById cannot find ends the labeled block early. For example, a tree without selectIcon
   * leaves id at R.id.selectIcon, and the message ends in id/selectIcon.
   */
  @NonNull
  public static ViewMaterialDialogListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      AppCompatImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewMaterialDialogListItemBinding((RelativeLayout) rootView, background, icon,
          selectIcon, space, title);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the error names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
