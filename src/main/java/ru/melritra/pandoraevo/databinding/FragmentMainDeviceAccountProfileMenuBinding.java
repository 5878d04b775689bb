/*
 * Binds the views of a menu screen with a CoordinatorLayout root, an app bar, a SwipeRefreshLayout
 * content container, a RecyclerView and nested bindings for the included toolbar, error and
 * loading layouts. Apart from the class name and layout resource, it matches
 * FragmentMainAccountProfileMenuBinding line for line. Calls flow from inflate into bind, which
 * looks up each id in turn and only builds the binding once all six are present. Otherwise, bind
 * throws on the first absent id.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentMainDeviceAccountProfileMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Here the swipe layout carries the contentContainer id directly, whereas the edit screens use a
   * RelativeLayout under that name.
   */
  @NonNull
  public final SwipeRefreshLayout contentContainer;

  @NonNull
  public final ViewErrorBinding errorContainer;

  @NonNull
  public final ViewLoadingBinding loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding of the included toolbar layout, not a Toolbar widget; the widget itself is
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so callers obtain instances only through bind or inflate, which check every argument
   * first.
   */
  private FragmentMainDeviceAccountProfileMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull SwipeRefreshLayout contentContainer,
      @NonNull ViewErrorBinding errorContainer, @NonNull ViewLoadingBinding loadingContainer,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDeviceAccountProfileMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so no parent layout parameters are applied and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDeviceAccountProfileMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root instead of the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_main_device_account_profile_menu, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDeviceAccountProfileMenuBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      SwipeRefreshLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // The error layout is first checked as a plain view, and only then wrapped by
      // ViewErrorBinding.bind.
      View errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }
      ViewErrorBinding binding_errorContainer = ViewErrorBinding.bind(errorContainer);

      id = R.id.loadingContainer;
      View loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingContainer = ViewLoadingBinding.bind(loadingContainer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException, even
      // though every child was found.
      return new FragmentMainDeviceAccountProfileMenuBinding((CoordinatorLayout) rootView,
          appbarLayout, contentContainer, binding_errorContainer, binding_loadingContainer,
          recyclerView, binding_toolbar);
    }
    // The message carries the full resource name, for example
    // "ru.melritra.pandoraevo:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of both inflate overloads receive this exception too, since they end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
