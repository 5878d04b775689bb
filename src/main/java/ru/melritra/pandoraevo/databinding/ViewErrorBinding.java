/*
 * Binds the error layout by inflating it straight into a given parent, so the binding's root is
 * that parent rather than a view of its own. The two-argument inflate attaches the content. bind
 * then searches the parent for the container, the error text and the fix button, and throws with
 * the missing id's resource name if any is absent.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewErrorBinding implements ViewBinding {
  /**
   * Whatever view was given to bind, which after inflate is the parent. It is typed as plain View
   * because no root cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final AppCompatTextView errorView;

  @NonNull
  public final MaterialButton fixView;

  private ViewErrorBinding(@NonNull View rootView, @NonNull RelativeLayout errorContainer,
      @NonNull AppCompatTextView errorView, @NonNull MaterialButton fixView) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.fixView = fixView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content is attached to parent and parent itself is then bound, so a null parent is
    // stopped here with the message parent before inflating.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the content to parent, so no
    // addView follows.
    inflater.inflate(R.layout.view_error, parent);
    // Binds the parent, not the inflated view, so lookups search everything in parent, including
    // views that come from elsewhere but share these ids.
    return bind(parent);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      id = R.id.errorContainer;
      RelativeLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      AppCompatTextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fixView;
      MaterialButton fixView = rootView.findViewById(id);
      if (fixView == null) {
        break missingId;
      }

      // No cast is made, so rootView is stored as given.
      return new ViewErrorBinding(rootView, errorContainer, errorView, fixView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
