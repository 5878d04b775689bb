/*
 * Moxy view state that sits between the presenter and any attached EditAccountPasswordView. Each
 * call wraps its arguments in a ViewCommand, records it with beforeApply, then applies it to every
 * attached view and reports afterApply. When no view is attached the method returns right after
 * recording, so the queued command can reach a view attached later according to its strategy.
 * signOut alone uses SingleStateStrategy; every other command uses OneExecutionStateStrategy,
 * which Moxy removes once it has been applied.
 */
package account.password.edit;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class EditAccountPasswordViewState extends MvpViewState<EditAccountPasswordView> implements EditAccountPasswordView {

    /**
     * SingleStateStrategy makes Moxy clear the queue and keep only this command, so a view that
     * attaches later still signs out.
     */
    public class SignOutCommand extends ViewCommand<EditAccountPasswordView> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(EditAccountPasswordView editAccountPasswordView) {
            editAccountPasswordView.signOut();
        }
    }

    /**
     * Keeps the throwable, alignment and length so the toast can be replayed with the same
     * arguments; its tag is "showErrorToast" although it calls showError.
     */
    public class ShowErrorToastCommand extends ViewCommand<EditAccountPasswordView> {
        public final Throwable throwable;
        public final ToastAlignment alignment;
        public final ToastLength length;

        public ShowErrorToastCommand(Throwable th, ToastAlignment alignment, ToastLength length) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = th;
            this.alignment = alignment;
            this.length = length;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(EditAccountPasswordView editAccountPasswordView) {
            editAccountPasswordView.showError(this.throwable, this.alignment, this.length);
        }
    }

    public class ShowUpdateSuccessCommand extends ViewCommand<EditAccountPasswordView> {
        public ShowUpdateSuccessCommand() {
            super("showUpdateSuccess", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(EditAccountPasswordView editAccountPasswordView) {
            editAccountPasswordView.showUpdateSuccess();
        }
    }

    /**
     * Carries the throwable so the error can be shown on a view that attaches later.
     */
    public class ShowUpdateErrorCommand extends ViewCommand<EditAccountPasswordView> {
        public final Throwable throwable;

        public ShowUpdateErrorCommand(Throwable th) {
            super("showUpdateError", OneExecutionStateStrategy.class);
            this.throwable = th;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(EditAccountPasswordView editAccountPasswordView) {
            editAccountPasswordView.showUpdateError(this.throwable);
        }
    }

    /**
     * One-execution strategy means that once this has run on a view, a view attached afterwards
     * does not receive it again.
     */
    public class ShowUpdateLoadingCommand extends ViewCommand<EditAccountPasswordView> {
        public ShowUpdateLoadingCommand() {
            super("showUpdateLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(EditAccountPasswordView editAccountPasswordView) {
            editAccountPasswordView.showUpdateLoading();
        }
    }

    public class HideUpdateLoadingCommand extends ViewCommand<EditAccountPasswordView> {
        public HideUpdateLoadingCommand() {
            super("hideUpdateLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(EditAccountPasswordView editAccountPasswordView) {
            editAccountPasswordView.hideUpdateLoading();
        }
    }

    @Override // app.auth.pinlock.check.SignOutErrorView
    public void signOut() {
        SignOutCommand signOutCommand = new SignOutCommand();
        // Recorded before the view check, so the command is queued even when no view is attached.
        this.viewCommands.beforeApply(signOutCommand);
        if (hasNotView()) {
            return;
        }
        for (EditAccountPasswordView editAccountPasswordView : this.views) {
            editAccountPasswordView.signOut();
        }
        // afterApply lets the strategy drop or keep the command once every view has run it.
        this.viewCommands.afterApply(signOutCommand);
    }

    @Override // app.auth.pinlock.check.SignOutErrorView
    public void showError(Throwable th, ToastAlignment alignment, ToastLength length) {
        ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(th, alignment, length);
        this.viewCommands.beforeApply(showErrorToastCommand);
        if (hasNotView()) {
            return;
        }
        for (EditAccountPasswordView editAccountPasswordView : this.views) {
            editAccountPasswordView.showError(th, alignment, length);
        }
        this.viewCommands.afterApply(showErrorToastCommand);
    }

    @Override // account.password.edit.EditAccountPasswordView
    public void showUpdateError(Throwable th) {
        ShowUpdateErrorCommand showUpdateErrorCommand = new ShowUpdateErrorCommand(th);
        this.viewCommands.beforeApply(showUpdateErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (EditAccountPasswordView editAccountPasswordView : this.views) {
            editAccountPasswordView.showUpdateError(th);
        }
        this.viewCommands.afterApply(showUpdateErrorCommand);
    }

    @Override // account.password.edit.EditAccountPasswordView
    public void showUpdateLoading() {
        ShowUpdateLoadingCommand showUpdateLoadingCommand = new ShowUpdateLoadingCommand();
        this.viewCommands.beforeApply(showUpdateLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (EditAccountPasswordView editAccountPasswordView : this.views) {
            editAccountPasswordView.showUpdateLoading();
        }
        this.viewCommands.afterApply(showUpdateLoadingCommand);
    }

    @Override // account.password.edit.EditAccountPasswordView
    public void showUpdateSuccess() {
        ShowUpdateSuccessCommand showUpdateSuccessCommand = new ShowUpdateSuccessCommand();
        this.viewCommands.beforeApply(showUpdateSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (EditAccountPasswordView editAccountPasswordView : this.views) {
            editAccountPasswordView.showUpdateSuccess();
        }
        this.viewCommands.afterApply(showUpdateSuccessCommand);
    }

    @Override // account.password.edit.EditAccountPasswordView
    public void hideUpdateLoading() {
        HideUpdateLoadingCommand hideUpdateLoadingCommand = new HideUpdateLoadingCommand();
        this.viewCommands.beforeApply(hideUpdateLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (EditAccountPasswordView editAccountPasswordView : this.views) {
            editAccountPasswordView.hideUpdateLoading();
        }
        this.viewCommands.afterApply(hideUpdateLoadingCommand);
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        // A new anonymous command is built per call and captures appThemeType for replay.
        ViewCommand<EditAccountPasswordView> command = new ViewCommand<EditAccountPasswordView>("applyTheme", OneExecutionStateStrategy.class) {
            @Override
            public void apply(EditAccountPasswordView view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EditAccountPasswordView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }
}
