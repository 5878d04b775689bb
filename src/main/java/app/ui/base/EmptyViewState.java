package app.ui.base;

import app.theme.ThemeMode;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.base.fragment.BaseView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Adds no commands beyond BaseView's two, which run once and are not replayed.
 */
public class EmptyViewState extends MvpViewState<BaseView>
    implements BaseView {

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        apply(new ViewCommand<BaseView>("applyTheme", OneExecutionStateStrategy.class) {
            @Override
            public void apply(BaseView view) {
                view.applyTheme(appThemeType);
            }
        });
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
        apply(new ViewCommand<BaseView>("showErrorToast", OneExecutionStateStrategy.class) {
            @Override
            public void apply(BaseView view) {
                view.showError(throwable, toastGravity, toastDuration);
            }
        });
    }

    private void apply(ViewCommand<BaseView> command) {
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BaseView view : views) {
            command.apply(view);
        }
        viewCommands.afterApply(command);
    }
}
