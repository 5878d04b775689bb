/*
 * Sits between the sign-up presenter and the attached SignUpSecondView instances, recording each
 * call as a command so Moxy can replay it later. Every method wraps its arguments in a command and
 * passes it to viewCommands.beforeApply, which applies that command's strategy to the queue. The
 * method then returns if no view is attached, leaving the command to be replayed on attach.
 * Otherwise it calls the method on each attached view and finishes with afterApply. The nested
 * commands hold the arguments and a tag, and re-invoke the matching view method when replayed.
 */
package app.account.signup.secondpage;

import app.toast.ToastLength;
import app.toast.ToastAlignment;
import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class SignUpSecondViewState extends MvpViewState<SignUpSecondView> implements SignUpSecondView {

    /**
     * The command is queued before the view check, so a call made while no view is attached still
     * reaches the next one that attaches.
     */
    @Override
    public void startRegister() {
        StartRegisterCommand command = new StartRegisterCommand();
        viewCommands.beforeApply(command);

        // With no attached view the command stays queued and afterApply is not called.
        if (hasNotView()) {
            return;
        }
        for (SignUpSecondView view : views) {
            view.startRegister();
        }
        // Lets the strategy adjust the queue once every attached view has received the call.
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is captured in the command so a later replay shows the same error.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (SignUpSecondView view : views) {
            view.showError(throwable);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void startAnimation() {
        StartAnimationCommand command = new StartAnimationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (SignUpSecondView view : views) {
            view.startAnimation();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void successRegister(String email) {
        // The email is captured so a replayed success still opens the confirmation screen for the
        // right address.
        SuccessRegisterCommand command = new SuccessRegisterCommand(email);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (SignUpSecondView view : views) {
            view.successRegister(email);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRegisterForm() {
        ShowRegisterFormCommand command = new ShowRegisterFormCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (SignUpSecondView view : views) {
            view.showRegisterForm();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays showError with the captured throwable under the one-execution strategy.
     */
    public class ShowErrorCommand extends ViewCommand<SignUpSecondView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SignUpSecondView view) {
            view.showError(throwable);
        }
    }

    public class StartRegisterCommand extends ViewCommand<SignUpSecondView> {
        public StartRegisterCommand() {
            super("startRegister", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignUpSecondView view) {
            view.startRegister();
        }
    }

    public class StartAnimationCommand extends ViewCommand<SignUpSecondView> {
        public StartAnimationCommand() {
            super("startAnimation", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignUpSecondView view) {
            view.startAnimation();
        }
    }

    public class ShowRegisterFormCommand extends ViewCommand<SignUpSecondView> {
        public ShowRegisterFormCommand() {
            super("showRegisterForm", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SignUpSecondView view) {
            view.showRegisterForm();
        }
    }

    /**
     * Uses SingleStateStrategy, so queuing this command discards every earlier one.
     */
    public class SuccessRegisterCommand extends ViewCommand<SignUpSecondView> {
        public final String email;

        public SuccessRegisterCommand(String email) {
            super("successRegister", SingleStateStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(SignUpSecondView view) {
            view.successRegister(email);
        }
    }

    /**
     * Follows the same record, check for views, deliver and afterApply sequence for theme changes
     * inherited from the base view.
     */
    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SignUpSecondView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries the theme mode so a replay applies the same theme.
     */
    public class ApplyThemeCommand extends ViewCommand<SignUpSecondView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(SignUpSecondView view) {
            view.applyTheme(appThemeType);
        }
    }

    /**
     * Records the three-argument error toast separately from the one-argument showError, with its
     * own command and tag.
     */
    @Override
    public void showError(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
        ShowErrorToastCommand command = new ShowErrorToastCommand(throwable, toastGravity, toastDuration);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SignUpSecondView view : views) {
            view.showError(throwable, toastGravity, toastDuration);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the throwable, alignment and duration together so a replay reproduces the same toast.
     */
    public class ShowErrorToastCommand extends ViewCommand<SignUpSecondView> {
        public final Throwable throwable;
        public final ToastAlignment toastGravity;
        public final ToastLength toastDuration;

        public ShowErrorToastCommand(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.toastGravity = toastGravity;
            this.toastDuration = toastDuration;
        }

        @Override
        public void apply(SignUpSecondView view) {
            view.showError(throwable, toastGravity, toastDuration);
        }
    }
}
