/*
 * Moxy view state for screens that need only BaseView. applyTheme and the toast showError are each
 * wrapped in a command, queued, sent to every attached view, then handed to afterApply. Both
 * commands use OneExecutionStateStrategy, so a call made while no view is attached is delivered
 * once on the next attach and then removed.
 */
package app.ui.base;

import app.toast.ToastLength;
import app.toast.ToastAlignment;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.ViewCommand;
import app.theme.ThemeMode;
import app.ui.base.fragment.BaseView;

import moxy.viewstate.MvpViewState;

/**
 * Records only the BaseView commands (theme and error) and replays them by their strategies.
 */
public class EmptyViewState extends MvpViewState<BaseView>
    implements BaseView {

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        // Returning early skips afterApply, which is what keeps the command queued until a view
        // attaches.
        if (hasNotView()) {
            return;
        }
        for (BaseView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<BaseView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(BaseView view) {
            view.applyTheme(appThemeType);
        }
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
        ShowErrorCommand command = new ShowErrorCommand(throwable, toastGravity, toastDuration);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BaseView view : views) {
            view.showError(throwable, toastGravity, toastDuration);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the throwable with its toast gravity and duration so the exact call can be replayed.
     * Its tag "showError" is separate from the theme tag.
     */
    public class ShowErrorCommand extends ViewCommand<BaseView> {
        public final Throwable throwable;
        public final ToastAlignment toastGravity;
        public final ToastLength toastDuration;

        public ShowErrorCommand(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.toastGravity = toastGravity;
            this.toastDuration = toastDuration;
        }

        @Override
        public void apply(BaseView view) {
            view.showError(throwable, toastGravity, toastDuration);
        }
    }
}
