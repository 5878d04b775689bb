package app.ui.base.fragment;

import androidx.annotation.StringRes;

/**
 * Title string resource id for the screen. BaseFragment leaves this to its subclasses.
 */
public interface LayoutProvider {
    @StringRes
    int getTitleId();
}
