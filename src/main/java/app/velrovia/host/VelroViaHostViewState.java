/*
 * Moxy view state for the host screen that queues sign-out, pin-lock navigation, error toasts and
 * theme changes for VelroViaHostView. Each method records its command with the command's strategy.
 * If no view is attached, it returns early so the command stays queued for replay. Otherwise it
 * forwards the call to every attached view and then settles the command. Sign-out clears the
 * queue; the other three commands are delivered once and then dropped.
 */
package app.velrovia.host;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import moxy.MvpView;
import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class VelroViaHostViewState extends MvpViewState<VelroViaHostView> implements VelroViaHostView {

    @Override
    public void signOut() {
        final SignOutCommand signOutCommand = new SignOutCommand();
        viewCommands.beforeApply(signOutCommand);

        if (hasNotView()) {
            return;
        }

        for (VelroViaHostView view : views) {
            view.signOut();
        }

        viewCommands.afterApply(signOutCommand);
    }

    @Override
    public void showError(Throwable p1, ToastAlignment p2, ToastLength p3) {
        final ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(p1, p2, p3);
        viewCommands.beforeApply(showErrorToastCommand);

        if (hasNotView()) {
            return;
        }

        for (VelroViaHostView view : views) {
            view.showError(p1, p2, p3);
        }

        viewCommands.afterApply(showErrorToastCommand);
    }

    @Override
    public void goToPinLock() {
        // One-shot: with no view attached, the pin-lock navigation waits in the queue, runs on the
        // next attach and is then removed.
        final GoToPinLockCommand goToPinLockCommand = new GoToPinLockCommand();
        viewCommands.beforeApply(goToPinLockCommand);

        if (hasNotView()) {
            return;
        }

        for (VelroViaHostView view : views) {
            view.goToPinLock();
        }

        viewCommands.afterApply(goToPinLockCommand);
    }

    /**
     * source is the ToastAlignment and target is the ToastLength, replayed in the same argument
     * order.
     */
    public class ShowErrorToastCommand extends ViewCommand {

        public final Throwable error;

        public final ToastAlignment source;

        public final ToastLength target;

        public ShowErrorToastCommand(Throwable p1, ToastAlignment p2, ToastLength p3) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = p1;
            this.source = p2;
            this.target = p3;
        }

        @Override
        public void apply(MvpView viewer) {
            ((VelroViaHostView) viewer).showError(error, source, target);
        }
    }

    public class GoToPinLockCommand extends ViewCommand {

        public GoToPinLockCommand() {
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView viewer) {
            ((VelroViaHostView) viewer).goToPinLock();
        }
    }

    /**
     * Single-state: queuing sign-out discards any pending pin-lock navigation, toast or theme
     * command, so a reattached view only signs out.
     */
    public class SignOutCommand extends ViewCommand {

        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView viewer) {
            ((VelroViaHostView) viewer).signOut();
        }
    }

    /**
     * Delivered once per call, so a view that attaches after delivery does not receive the theme
     * again.
     */
    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (VelroViaHostView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The generic ViewCommand type lets apply take VelroViaHostView without casting.
     */
    public class ApplyThemeCommand extends ViewCommand<VelroViaHostView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(VelroViaHostView view) {
            view.applyTheme(appThemeType);
        }
    }
}
