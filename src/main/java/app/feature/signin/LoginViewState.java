/*
 * Moxy view state for the sign-in screen: the presenter calls it in place of the real view. Each
 * method wraps its call in a command, queues it according to the strategy named in the command,
 * and calls every attached view directly. The queue then replays the command's apply to views that
 * attach later. Each nested command class stores the arguments it needs for that replay.
 */
package app.feature.signin;

import app.toast.ToastLength;
import app.toast.ToastAlignment;
import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class LoginViewState extends MvpViewState<LoginView> implements LoginView {

    /**
     * Replay record for openRegisterView; it keeps the email so that a view attaching later
     * receives the same argument.
     */
    public class OpenRegisterViewCommand extends ViewCommand<LoginView> {
        public final String email;

        public OpenRegisterViewCommand(String email) {
            // The queue matches and discards commands by the tag and strategy given here; the tag
            // is the name of the method the command replays.
            super("openRegisterView", OneExecutionStateStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(LoginView view) {
            view.openRegisterView(this.email);
        }
    }

    /**
     * Replay record for openRestorePasswordView, with the email to prefill.
     */
    public class RestorePasswordViewCommand extends ViewCommand<LoginView> {
        public final String email;

        public RestorePasswordViewCommand(String email) {
            super("openRestorePasswordView", OneExecutionStateStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(LoginView view) {
            view.openRestorePasswordView(this.email);
        }
    }

    /**
     * Holds the throwable until a view is present to show it.
     */
    public class ShowErrorCommand extends ViewCommand<LoginView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(LoginView view) {
            view.showError(this.error);
        }
    }

    /**
     * Commands without arguments store nothing, so a replay just calls the method again.
     */
    public class ShowLoginFormCommand extends ViewCommand<LoginView> {
        public ShowLoginFormCommand() {
            super("showLoginForm", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginView view) {
            view.showLoginForm();
        }
    }

    public class StartAnimationCommand extends ViewCommand<LoginView> {
        public StartAnimationCommand() {
            super("startAnimation", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginView view) {
            view.startAnimation();
        }
    }

    public class StartLoginCommand extends ViewCommand<LoginView> {
        public StartLoginCommand() {
            super("startLogin", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginView view) {
            view.startLogin();
        }
    }

    /**
     * Replay record for successLogin; its strategy empties the queue before this command is added.
     */
    public class SuccessLoginCommand extends ViewCommand<LoginView> {
        public SuccessLoginCommand() {
            super("successLogin", SingleStateStrategy.class);
        }

        @Override
        public void apply(LoginView view) {
            view.successLogin();
        }
    }

    @Override
    public void openRegisterView(String str) {
        OpenRegisterViewCommand openRegisterViewCommand = new OpenRegisterViewCommand(str);
        // beforeApply runs first, so the command is queued under its strategy even when no view is
        // attached.
        this.viewCommands.beforeApply(openRegisterViewCommand);
        // With no view attached the method stops after queuing and skips afterApply. Even a
        // one-shot command then waits in the queue until a view attaches and receives it through
        // apply.
        if (!hasNotView()) {
            for (LoginView openRegisterView : this.views) {
                // Every attached view is called directly with the same argument instead of going
                // through the command's apply.
                openRegisterView.openRegisterView(str);
            }
            // afterApply lets the strategy drop a command once it has been delivered; for
            // OneExecutionStateStrategy the command is removed, so it is not replayed.
            this.viewCommands.afterApply(openRegisterViewCommand);
        }
    }

    @Override
    public void openRestorePasswordView(String str) {
        RestorePasswordViewCommand restorePasswordViewCommand = new RestorePasswordViewCommand(str);
        this.viewCommands.beforeApply(restorePasswordViewCommand);
        if (!hasNotView()) {
            for (LoginView openRestorePasswordView : this.views) {
                openRestorePasswordView.openRestorePasswordView(str);
            }
            this.viewCommands.afterApply(restorePasswordViewCommand);
        }
    }

    @Override
    public void showError(Throwable th) {
        // An error raised while no view is attached, for example during a screen recreation, stays
        // queued and is shown once when a view attaches.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            for (LoginView showError : this.views) {
                showError.showError(th);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void showLoginForm() {
        ShowLoginFormCommand showLoginFormCommand = new ShowLoginFormCommand();
        // Under AddToEndSingleStrategy, beforeApply removes any earlier showLoginForm command
        // before adding this one, so the queue holds at most one.
        this.viewCommands.beforeApply(showLoginFormCommand);
        if (!hasNotView()) {
            for (LoginView showLoginForm : this.views) {
                showLoginForm.showLoginForm();
            }
            this.viewCommands.afterApply(showLoginFormCommand);
        }
    }

    @Override
    public void startAnimation() {
        StartAnimationCommand startAnimationCommand = new StartAnimationCommand();
        this.viewCommands.beforeApply(startAnimationCommand);
        if (!hasNotView()) {
            for (LoginView startAnimation : this.views) {
                startAnimation.startAnimation();
            }
            this.viewCommands.afterApply(startAnimationCommand);
        }
    }

    @Override
    public void startLogin() {
        StartLoginCommand startLoginCommand = new StartLoginCommand();
        // As with showLoginForm, calling startLogin twice leaves one startLogin command in the
        // queue, not two.
        this.viewCommands.beforeApply(startLoginCommand);
        if (!hasNotView()) {
            for (LoginView startLogin : this.views) {
                startLogin.startLogin();
            }
            this.viewCommands.afterApply(startLoginCommand);
        }
    }

    @Override
    public void successLogin() {
        SuccessLoginCommand successLoginCommand = new SuccessLoginCommand();
        // SingleStateStrategy clears the whole queue here, so the earlier form, animation and
        // one-shot commands are not replayed after a successful login.
        this.viewCommands.beforeApply(successLoginCommand);
        if (!hasNotView()) {
            for (LoginView successLogin : this.views) {
                successLogin.successLogin();
            }
            this.viewCommands.afterApply(successLoginCommand);
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        // applyTheme overrides a method that LoginView inherits rather than declares. It follows
        // the same queue-then-deliver steps, with an early return when no view is attached.
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (LoginView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot replay record for a theme change; it holds the theme mode to apply.
     */
    public class ApplyThemeCommand extends ViewCommand<LoginView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(LoginView view) {
            view.applyTheme(appThemeType);
        }
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
        // This three-argument error form also comes from the inherited view contract and carries
        // the toast alignment and length along with the throwable.
        ShowErrorToastCommand command = new ShowErrorToastCommand(throwable, toastGravity, toastDuration);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (LoginView view : views) {
            view.showError(throwable, toastGravity, toastDuration);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorToastCommand extends ViewCommand<LoginView> {
        public final Throwable throwable;
        public final ToastAlignment toastGravity;
        public final ToastLength toastDuration;

        public ShowErrorToastCommand(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
            // Its tag differs from the one-argument form's "showError", so the queue keeps the two
            // error commands apart.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.toastGravity = toastGravity;
            this.toastDuration = toastDuration;
        }

        @Override
        public void apply(LoginView view) {
            view.showError(throwable, toastGravity, toastDuration);
        }
    }
}
