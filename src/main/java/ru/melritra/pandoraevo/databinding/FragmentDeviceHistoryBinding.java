/*
 * Binds the device history screen. inflate builds the layout and passes its root to bind, which
 * finds eight required views by id in a fixed order. Three of them are wrapped in their own
 * binding classes, and the fields hold those bindings instead of raw views, so callers reach inner
 * views through them. The first missing id throws a NullPointerException naming it.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class FragmentDeviceHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A second CoordinatorLayout, separate from the root one, found by its own id.
   */
  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final ViewErrorBinding errorContainer;

  @NonNull
  public final AppCompatTextView historyNotFound;

  @NonNull
  public final ViewLoadingBinding loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentDeviceHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout contentContainer,
      @NonNull ViewErrorBinding errorContainer, @NonNull AppCompatTextView historyNotFound,
      @NonNull ViewLoadingBinding loadingContainer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.historyNotFound = historyNotFound;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives fitting layout params, while false keeps the layout root as the
    // return value for bind; attachment happens below.
    View root = inflater.inflate(R.layout.fragment_device_history, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      CoordinatorLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // Looked up as a plain View because the nested binding's bind takes a View; only the
      // container's presence is checked here.
      View errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws is not caught
      // in this block, so it propagates straight out and skips the missing-id message below, even
      // when a later view such as historyNotFound is also absent.
      ViewErrorBinding binding_errorContainer = ViewErrorBinding.bind(errorContainer);

      id = R.id.historyNotFound;
      AppCompatTextView historyNotFound = rootView.findViewById(id);
      if (historyNotFound == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }
      // As with the error container, this nested bind runs at once, and a failure inside it
      // propagates as-is.
      ViewLoadingBinding binding_loadingContainer = ViewLoadingBinding.bind(loadingContainer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so its nested bind runs only after all seven other views
      // have been found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast, so a root of another class throws ClassCastException rather than a
      // missing-id error.
      return new FragmentDeviceHistoryBinding((CoordinatorLayout) rootView, appbarLayout,
          contentContainer, binding_errorContainer, historyNotFound, binding_loadingContainer,
          recyclerView, refreshLayout, binding_toolbar);
    }
    // id still holds the view whose lookup failed, and getResourceName turns it into its readable
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
