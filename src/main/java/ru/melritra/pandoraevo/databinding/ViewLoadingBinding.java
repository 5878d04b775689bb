/*
 * Binds the loading layout by inflating it into a caller's parent and then binding that parent, so
 * getRoot returns the parent. bind finds the container, the hint text and the ProgressBar by id in
 * that order. The first missing one ends in a NullPointerException carrying its resource name.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewLoadingBinding implements ViewBinding {
  /**
   * The view that was bound. Since inflate binds the parent, this is the container the layout was
   * added to, not the layout's own top view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final AppCompatTextView loadingHint;

  @NonNull
  public final ProgressBar loadingView;

  private ViewLoadingBinding(@NonNull View rootView, @NonNull RelativeLayout loadingContainer,
      @NonNull AppCompatTextView loadingHint, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingHint = loadingHint;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate overload attaches the result, so no addView follows.
    inflater.inflate(R.layout.view_loading, parent);
    // Lookups search the whole parent, so any other view there with the same id may be the one
    // found.
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingHint;
      AppCompatTextView loadingHint = rootView.findViewById(id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View.
      return new ViewLoadingBinding(rootView, loadingContainer, loadingHint, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
