/*
 * Wraps the view_menu_account_item layout in a holder with one final field per required view. The
 * inflate overloads create the tree, optionally add it to a parent, and pass it to bind. bind
 * resolves six children by ID, and no binding is built unless all six are found.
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

public final class ViewMenuAccountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, unlike mainAccountLayout, which is a separate RelativeLayout that
   * bind finds by ID inside the tree.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final AppCompatTextView cmd;

  @NonNull
  public final RelativeLayout mainAccountLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatImageView userIcon;

  @NonNull
  public final AppCompatTextView username;

  private ViewMenuAccountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull AppCompatTextView balance,
      @NonNull AppCompatTextView cmd, @NonNull RelativeLayout mainAccountLayout,
      @NonNull Space space, @NonNull AppCompatImageView userIcon,
      @NonNull AppCompatTextView username) {
    this.rootView = rootView;
    this.background = background;
    this.balance = balance;
    this.cmd = cmd;
    this.mainAccountLayout = mainAccountLayout;
    this.space = space;
    this.userIcon = userIcon;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false gives a detached root with no parent-derived layout
   * parameters; with attachToParent true the parent must not be null.
   */
  @NonNull
  public static ViewMenuAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that bind always gets the inflated root
    // itself and not the parent.
    View root = inflater.inflate(R.layout.view_menu_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so when a lookup returns null and the labeled block is
   * left, id still names that view. Order: balance, cmd, mainAccountLayout, space, userIcon,
   * username; if both cmd and space were absent, only cmd would be reported.
   */
  @NonNull
  public static ViewMenuAccountItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // The cast fails with ClassCastException before any lookup if the root is not a
      // RelativeLayout.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.balance;
      AppCompatTextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.cmd;
      AppCompatTextView cmd = rootView.findViewById(id);
      if (cmd == null) {
        break missingId;
      }

      id = R.id.mainAccountLayout;
      RelativeLayout mainAccountLayout = rootView.findViewById(id);
      if (mainAccountLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.userIcon;
      AppCompatImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatTextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new ViewMenuAccountItemBinding((RelativeLayout) rootView, background, balance, cmd,
          mainAccountLayout, space, userIcon, username);
    }
    // Reached only through a break, because the block otherwise returns; the exception is a
    // NullPointerException carrying the resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
