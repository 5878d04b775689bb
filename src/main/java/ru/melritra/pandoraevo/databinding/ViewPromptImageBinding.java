/*
 * Typed holder for the view_prompt_image layout: a RelativeLayout root, stored as both rootView
 * and container, and one required image child. inflate creates the tree and calls bind, which
 * throws when the image view is absent.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewPromptImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a nested layout; bind passes the same cast view for rootView and
   * container.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView image;

  private ViewPromptImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromptImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromptImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind gets the inflated root; with attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.view_prompt_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, no labeled block or id variable is needed: a missing image
   * throws at once.
   */
  @NonNull
  public static ViewPromptImageBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout container = (RelativeLayout) rootView;

    AppCompatImageView image = rootView.findViewById(R.id.image);
    if (image == null) {
      // The resource name, in package:type/entry form, makes the message end in id/image rather
      // than a number.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.image)));
    }

    return new ViewPromptImageBinding((RelativeLayout) rootView, container, image);
  }
}
