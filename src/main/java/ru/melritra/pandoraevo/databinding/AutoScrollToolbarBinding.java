/*
 * Wraps the auto_scroll_toolbar layout, whose root view is itself an AutoScrollToolbar, so binding
 * needs no child lookups. Both inflate overloads build the view and pass it to bind, which checks
 * it for null and casts it.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.toolbar.AutoScrollToolbar;

public final class AutoScrollToolbarBinding implements ViewBinding {
  @NonNull
  private final AutoScrollToolbar rootView;

  /**
   * Same object as rootView, because the layout's root is the toolbar itself.
   */
  @NonNull
  public final AutoScrollToolbar toolbar;

  private AutoScrollToolbarBinding(@NonNull AutoScrollToolbar rootView,
      @NonNull AutoScrollToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AutoScrollToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoScrollToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoScrollToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attachment is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_scroll_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoScrollToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AutoScrollToolbar toolbar = (AutoScrollToolbar) rootView;

    return new AutoScrollToolbarBinding((AutoScrollToolbar) rootView, toolbar);
  }
}
