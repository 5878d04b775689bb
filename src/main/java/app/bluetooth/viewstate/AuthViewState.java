/*
 * Moxy view state for the auth screen. Each view method wraps its call in a command, records it in
 * the command queue, forwards it to every attached view, and then closes the command. The record
 * step comes before the attached-view check, so a call made with no view attached stays queued and
 * is replayed when a view attaches. Sign-out uses SingleStateStrategy. The error toast and the
 * pin-lock navigation use OneExecutionStateStrategy, under which Moxy drops a command once it has
 * been applied.
 */
package app.bluetooth.viewstate;

import app.toast.ToastAlignment;
import app.toast.ToastLength;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class AuthViewState extends MvpViewState<AuthView> implements AuthView {

    public class SignOutCommand extends ViewCommand {
        public SignOutCommand() {
            // SingleStateStrategy clears the queue before adding this command, so after sign-out a
            // newly attached view replays only the sign-out.
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).signOut();
        }
    }

    @Override
    public void signOut() {
        SignOutCommand command = new SignOutCommand();
        // This must stay above the hasNotView check, or a sign-out requested while no view is
        // attached would be lost instead of replayed on attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView currentView : views) {
            currentView.signOut();
        }

        // This is reached only when views were present, so the strategy finishes its queue
        // bookkeeping only after real delivery.
        viewCommands.afterApply(command);
    }

    public class ShowErrorToastCommand extends ViewCommand {
        public final Throwable error;
        public final ToastAlignment origin;
        public final ToastLength details;

        public ShowErrorToastCommand(Throwable error, ToastAlignment origin, ToastLength details) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.origin = origin;
            this.details = details;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).showError(this.error, this.origin, this.details);
        }
    }

    @Override
    public void showError(final Throwable error, final ToastAlignment origin, final ToastLength details) {
        ShowErrorToastCommand command = new ShowErrorToastCommand(error, origin, details);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView currentView : views) {
            currentView.showError(error, origin, details);
        }

        viewCommands.afterApply(command);
    }

    public class GoToPinLockCommand extends ViewCommand {
        public GoToPinLockCommand() {
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((AuthView) mvpView).goToPinLock();
        }
    }

    @Override
    public void goToPinLock() {
        GoToPinLockCommand command = new GoToPinLockCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AuthView currentView : views) {
            currentView.goToPinLock();
        }

        viewCommands.afterApply(command);
    }
}
