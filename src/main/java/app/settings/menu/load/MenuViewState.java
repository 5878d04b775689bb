/*
 * Moxy view state that records each view call as a command and passes it to every attached view.
 * Every method follows the same order: build the command, queue it through
 * viewCommands.beforeApply under its strategy, return if no view is attached, call each view, then
 * run afterApply. Calls made while no view is attached therefore stay queued and are replayed when
 * a view attaches, as far as each strategy keeps them. The strategy given to each command decides
 * what survives. signOut clears the whole queue, setData keeps only its latest call, and error and
 * theme commands are dropped after running once.
 */
package app.settings.menu.load;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class MenuViewState<V> extends MvpViewState<MenuView<V>> implements MenuView<V> {

    @Override // app.auth.pinlock.check.SignOutErrorView
    public void signOut() {
        SignOutCommand signOutCommand = new SignOutCommand();
        this.viewCommands.beforeApply(signOutCommand);
        // Returning here skips afterApply, so the command stays queued until a view attaches.
        if (this.hasNotView()) {
            return;
        }

        // Every attached view gets the call, not just the most recent one.
        for(MenuView<V> view : this.views) {
            view.signOut();
        }

        this.viewCommands.afterApply(signOutCommand);
    }

    @Override // app.auth.pinlock.check.SignOutErrorView
    public void showError(Throwable error, ToastAlignment errorSource, ToastLength errorKind) {
        ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(error, errorSource, errorKind);
        this.viewCommands.beforeApply(showErrorToastCommand);
        if (this.hasNotView()) {
            return;
        }

        for(MenuView<V> view : this.views) {
            view.showError(error, errorSource, errorKind);
        }

        this.viewCommands.afterApply(showErrorToastCommand);
    }

    @Override // app.settings.menu.load.MenuView
    public void setData(V data) {
        SetDataCommand setDataCommand = new SetDataCommand(data);
        this.viewCommands.beforeApply(setDataCommand);
        if (this.hasNotView()) {
            return;
        }

        for(MenuView<V> view : this.views) {
            view.setData(data);
        }

        this.viewCommands.afterApply(setDataCommand);
    }

    public class SignOutCommand extends ViewCommand<MenuView<V>> {

        public SignOutCommand() {
            // SingleStateStrategy replaces every queued command with this one, so commands issued
            // before sign-out are not replayed.
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MenuView<V> view) {
            view.signOut();
        }
    }

    public class ShowErrorToastCommand extends ViewCommand<MenuView<V>> {
        public final Throwable error;
        public final ToastAlignment errorSource;
        public final ToastLength errorKind;

        public ShowErrorToastCommand(Throwable error, ToastAlignment errorSource, ToastLength errorKind) {
            // OneExecutionStateStrategy removes the command once it has been applied, so an error
            // toast is not shown again when a view reattaches.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorSource = errorSource;
            this.errorKind = errorKind;
        }

        @Override
        public void apply(MenuView<V> view) {
            view.showError(this.error, this.errorSource, this.errorKind);
        }
    }

    public class SetDataCommand extends ViewCommand<MenuView<V>> {
        public final V data;

        public SetDataCommand(V data) {
            // AddToEndSingleStrategy removes any earlier setData from the queue, so a reattaching
            // view receives only the newest data.
            super("setData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MenuView<V> view) {
            // The data is stored as given and passed on unchanged. This unchecked cast does not
            // verify its type.
            view.setData((V) this.data);
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MenuView<V> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<MenuView<V>> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            // Applied once and then dropped, so the theme call is not replayed to views that
            // attach later.
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(MenuView<V> view) {
            view.applyTheme(appThemeType);
        }
    }
}
