/*
 * Moxy view contract for theme changes and error display. The one-execution strategy delivers each
 * command once and does not replay it to a view that attaches later.
 */
package app.ui.base.fragment;

import androidx.annotation.NonNull;

import app.theme.ThemeMode;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface BaseView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void applyTheme(@NonNull ThemeMode appThemeType);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(@NonNull Throwable throwable,
                   @NonNull ToastAlignment toastGravity,
                   @NonNull ToastLength toastDuration);
}
