/*
 * Moxy view state for the restore screen. Each RestorePasswordView call becomes a ViewCommand that
 * is queued by its strategy, forwarded to every attached view, and then given to afterApply. A
 * call made with no view attached stops after queuing, so the command is replayed when a view
 * attaches. Inner command classes keep the call's arguments and repeat the call in apply;
 * strategies match commands by the tag passed to the super constructor.
 */
package app.ui.restore;

import app.toast.ToastLength;
import app.toast.ToastAlignment;
import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class RestorePasswordViewState extends MvpViewState<app.ui.restore.RestorePasswordView>
    implements app.ui.restore.RestorePasswordView {

    /**
     * startRestore, showRestoreForm and startAnimation use AddToEndSingleStrategy with different
     * tags, so each keeps only its latest call but all three can sit in the queue together.
     * startRestore, showRestoreForm, startRestore leaves showRestoreForm then startRestore, so
     * replay ends in the restore state.
     */
    @Override
    public void startRestore() {
        ViewCommand<app.ui.restore.RestorePasswordView> startRestoreCommand =
            new StartRestoreCommand();
        viewCommands.beforeApply(startRestoreCommand);
        // Skipping afterApply here leaves the command queued for the next attached view.
        if (hasNotView()) {
            return;
        }
        for (app.ui.restore.RestorePasswordView view : views) {
            view.startRestore();
        }
        viewCommands.afterApply(startRestoreCommand);
    }

    /**
     * Success is single-state and clears every queued command. After startRestore and
     * startAnimation, a later view receives only successRestorePassword with this email.
     */
    @Override
    public void successRestorePassword(String email) {
        ViewCommand<app.ui.restore.RestorePasswordView> successRestorePasswordCommand =
            new SuccessRestorePasswordCommand(email);
        viewCommands.beforeApply(successRestorePasswordCommand);
        if (hasNotView()) {
            return;
        }
        for (app.ui.restore.RestorePasswordView view : views) {
            view.successRestorePassword(email);
        }
        viewCommands.afterApply(successRestorePasswordCommand);
    }

    @Override
    public void showRestoreForm() {
        ViewCommand<app.ui.restore.RestorePasswordView> showRestoreFormCommand =
            new ShowRestoreFormCommand();
        viewCommands.beforeApply(showRestoreFormCommand);
        if (hasNotView()) {
            return;
        }
        for (app.ui.restore.RestorePasswordView view : views) {
            view.showRestoreForm();
        }
        viewCommands.afterApply(showRestoreFormCommand);
    }

    /**
     * The one-argument error is shown once. After a view receives it, afterApply removes it so a
     * reattached view does not see it again.
     */
    @Override
    public void showError(Throwable e) {
        ViewCommand<app.ui.restore.RestorePasswordView> showErrorCommand = new ShowErrorCommand(e);
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (app.ui.restore.RestorePasswordView view : views) {
            view.showError(e);
        }
        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The animation command replays after each reattach until a single-state call clears it, since
     * AddToEndSingleStrategy does not drop a command after delivery.
     */
    @Override
    public void startAnimation() {
        ViewCommand<app.ui.restore.RestorePasswordView> startAnimationCommand =
            new StartAnimationCommand();
        viewCommands.beforeApply(startAnimationCommand);
        if (hasNotView()) {
            return;
        }
        for (app.ui.restore.RestorePasswordView view : views) {
            view.startAnimation();
        }
        viewCommands.afterApply(startAnimationCommand);
    }

    public class StartRestoreCommand
        extends ViewCommand<app.ui.restore.RestorePasswordView> {
        public StartRestoreCommand() {
            super("startRestore",
                AddToEndSingleStrategy.class
            );
        }

        @Override
        public void apply(app.ui.restore.RestorePasswordView mvpView) {
            mvpView.startRestore();
        }
    }

    public class ShowErrorCommand
        extends ViewCommand<app.ui.restore.RestorePasswordView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError",
                OneExecutionStateStrategy.class
            );
            this.throwable = throwable;
        }

        @Override
        public void apply(app.ui.restore.RestorePasswordView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowRestoreFormCommand
        extends ViewCommand<app.ui.restore.RestorePasswordView> {
        public ShowRestoreFormCommand() {
            super("showRestoreForm",
                AddToEndSingleStrategy.class
            );
        }

        @Override
        public void apply(app.ui.restore.RestorePasswordView mvpView) {
            mvpView.showRestoreForm();
        }
    }

    /**
     * Keeps the email so a view attached after the success can be given the same address.
     */
    public class SuccessRestorePasswordCommand
        extends ViewCommand<app.ui.restore.RestorePasswordView> {
        public final String email;

        public SuccessRestorePasswordCommand(String email) {
            super("successRestorePassword",
                SingleStateStrategy.class
            );
            this.email = email;
        }

        @Override
        public void apply(app.ui.restore.RestorePasswordView view) {
            view.successRestorePassword(email);
        }
    }

    /**
     * Takes no arguments, so replaying it just calls startAnimation on the view again.
     */
    public class StartAnimationCommand
        extends ViewCommand<app.ui.restore.RestorePasswordView> {
        public StartAnimationCommand() {
            super("startAnimation",
                AddToEndSingleStrategy.class
            );
        }

        @Override
        public void apply(app.ui.restore.RestorePasswordView mvpView) {
            mvpView.startAnimation();
        }
    }

    /**
     * The theme change runs once per delivery and, like both error overloads, waits in the queue
     * while no view is attached.
     */
    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RestorePasswordView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<RestorePasswordView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(RestorePasswordView view) {
            view.applyTheme(appThemeType);
        }
    }

    /**
     * Three-argument error overload, queued under its own tag "showErrorToast" and, like the
     * one-argument form, run once.
     */
    @Override
    public void showError(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
        ShowErrorToastCommand command = new ShowErrorToastCommand(throwable, toastGravity, toastDuration);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RestorePasswordView view : views) {
            view.showError(throwable, toastGravity, toastDuration);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the throwable and the toast gravity and duration so the toast can be rebuilt with the
     * same settings on replay.
     */
    public class ShowErrorToastCommand extends ViewCommand<RestorePasswordView> {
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
        public void apply(RestorePasswordView view) {
            view.showError(throwable, toastGravity, toastDuration);
        }
    }
}
