/*
 * Moxy view state for the account info view. Each view call is wrapped in a ViewCommand that
 * records its arguments, passed to viewCommands.beforeApply, run on each attached view, then
 * passed to afterApply. When no view is attached, the method stops after beforeApply, so the
 * command waits in the queue and is replayed to a view that attaches later. Each command's
 * strategy decides what stays queued.
 */
package app.account.info;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class AccountInfoViewState<M> extends MvpViewState<AccountInfoView<M>> implements AccountInfoView<M> {

    /**
     * An error shown as a toast with position and duration; OneExecutionStateStrategy drops it
     * once applied, so a reattached view does not show the toast again.
     */
    public class ErrorToastCommand extends ViewCommand<AccountInfoView<M>> {
        public final Throwable throwable;
        public final ToastAlignment position;
        public final ToastLength duration;

        public ErrorToastCommand(Throwable throwable, ToastAlignment position, ToastLength duration) {
            // Shares the "showError" tag with ShowErrorCommand but uses a different strategy.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.position = position;
            this.duration = duration;
        }

        @Override
        public void apply(AccountInfoView<M> accountInfoView) {
            accountInfoView.showError(this.throwable, this.position, this.duration);
        }
    }

    /**
     * SingleStateStrategy clears the queue and keeps only this command, so a view attaching later
     * receives just the latest data.
     */
    public class SetDataCommand extends ViewCommand<AccountInfoView<M>> {
        public final M data;

        public SetDataCommand(M data) {
            super("showData", SingleStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(AccountInfoView<M> accountInfoView) {
            accountInfoView.showData(this.data);
        }
    }

    /**
     * Also single-state: a full-screen error replaces every queued command, including earlier
     * data.
     */
    public class ShowErrorCommand extends ViewCommand<AccountInfoView<M>> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", SingleStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AccountInfoView<M> accountInfoView) {
            accountInfoView.showError(this.throwable);
        }
    }

    /**
     * Under AddToEndSingleStrategy an earlier queued command of the same kind is removed and this
     * one goes to the end, so replay gives the latest loading state.
     */
    public class ShowLoadingCommand extends ViewCommand<AccountInfoView<M>> {
        public final int loadingId;
        public final boolean visible;

        public ShowLoadingCommand(int loadingId, boolean visible) {
            super("setLoading", AddToEndSingleStrategy.class);
            this.loadingId = loadingId;
            this.visible = visible;
        }

        @Override
        public void apply(AccountInfoView<M> accountInfoView) {
            accountInfoView.setLoading(this.loadingId, this.visible);
        }
    }

    /**
     * Also single-state, so a queued sign-out clears everything before it and is what a later view
     * receives.
     */
    public class SignOutCommand extends ViewCommand<AccountInfoView<M>> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(AccountInfoView<M> accountInfoView) {
            accountInfoView.signOut();
        }
    }

    @Override
    public void signOut() {
        SignOutCommand signOutCommand = new SignOutCommand();
        // The command is queued before views are checked. afterApply runs only when a view was
        // attached, and lets the strategy drop or keep the command once it has run.
        this.viewCommands.beforeApply(signOutCommand);
        if (!hasNotView()) {
            for (AccountInfoView<M> view : this.views) {
                view.signOut();
            }
            this.viewCommands.afterApply(signOutCommand);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            for (AccountInfoView<M> view : this.views) {
                view.showError(throwable);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment position, ToastLength duration) {
        ErrorToastCommand errorToastCommand = new ErrorToastCommand(throwable, position, duration);
        this.viewCommands.beforeApply(errorToastCommand);
        if (!hasNotView()) {
            for (AccountInfoView<M> view : this.views) {
                view.showError(throwable, position, duration);
            }
            this.viewCommands.afterApply(errorToastCommand);
        }
    }

    @Override
    public void showData(M data) {
        SetDataCommand setDataCommand = new SetDataCommand(data);
        this.viewCommands.beforeApply(setDataCommand);
        if (!hasNotView()) {
            for (AccountInfoView<M> view : this.views) {
                view.showData(data);
            }
            this.viewCommands.afterApply(setDataCommand);
        }
    }

    @Override
    public void setLoading(int loadingId, boolean visible) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loadingId, visible);
        this.viewCommands.beforeApply(showLoadingCommand);
        if (!hasNotView()) {
            for (AccountInfoView<M> view : this.views) {
                view.setLoading(loadingId, visible);
            }
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        // Built as an anonymous one-execution command. Unlike the other methods it returns early
        // when no view is attached, which has the same effect of leaving the command queued.
        ViewCommand<AccountInfoView<M>> command = new ViewCommand<AccountInfoView<M>>("applyTheme", OneExecutionStateStrategy.class) {
            @Override
            public void apply(AccountInfoView<M> view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountInfoView<M> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }
}
