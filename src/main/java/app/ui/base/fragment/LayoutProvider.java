package app.ui.base.fragment;

import androidx.annotation.LayoutRes;

/**
 * Layout resource id for the screen. BaseFragment leaves this to its subclasses.
 */
public interface LayoutProvider {
    @LayoutRes
    int getLayoutId();
}
