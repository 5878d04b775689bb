/*
 * Holds a typed reference to the TextureView of the fragment_3d_view layout, under a FrameLayout
 * root. inflate creates the tree, and bind finds renderView by id, throwing a NullPointerException
 * naming the id if it is absent.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class Fragment3dViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView renderView;

  private Fragment3dViewBinding(@NonNull FrameLayout rootView, @NonNull TextureView renderView) {
    this.rootView = rootView;
    this.renderView = renderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3dViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3dViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_3d_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3dViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.renderView;
      // A view with this id that is not a TextureView throws ClassCastException at this
      // assignment.
      TextureView renderView = rootView.findViewById(id);
      if (renderView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException.
      return new Fragment3dViewBinding((FrameLayout) rootView, renderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
