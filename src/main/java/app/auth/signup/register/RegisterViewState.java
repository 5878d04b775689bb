/*
 * Moxy view state for the registration screen. Each RegisterView call becomes a command, is
 * recorded in viewCommands and is then forwarded to every attached view. Views that attach later
 * get the recorded commands replayed according to each command's strategy, which is how a
 * recreated screen regains its state. Each method keeps the same order: beforeApply first so the
 * command is stored even with no view, an early return when none is attached, then afterApply so
 * the strategy can drop commands it should not replay.
 */
package app.auth.signup.register;

import app.toast.ToastLength;
import app.toast.ToastAlignment;
import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegisterViewState extends MvpViewState<RegisterView> implements RegisterView
{

    /**
     * Holds the three openNewWindow arguments so a queued call can be replayed later with the same
     * values.
     */
    public class OpenNewWindowCommand extends ViewCommand<RegisterView>
    {
        public final String meta1;
        public final String meta2;
        public final String meta3;


        public OpenNewWindowCommand(String arg0, String arg1, String arg2)
        {
            // The tag identifies the command to its strategy; one execution means it is removed
            // after it has been applied once.
            super("openNewWindow", OneExecutionStateStrategy.class);
            this.meta1 = arg0;
            this.meta2 = arg1;
            this.meta3 = arg2;
        }


        @Override
        public void apply(RegisterView registerView)
        {
            registerView.openNewWindow(this.meta1, this.meta2, this.meta3);
        }
    }

    /**
     * Replayable command with no arguments; only the latest one is kept.
     */
    public class ShowRegisterFormCommand extends ViewCommand<RegisterView>
    {

        public ShowRegisterFormCommand()
        {
            // AddToEndSingle drops any earlier command with this tag, so at most one pending form
            // request remains.
            super("showRegisterForm", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(RegisterView registerView)
        {
            registerView.showRegisterForm();
        }
    }

    public class StartAnimationCommand extends ViewCommand<RegisterView>
    {

        public StartAnimationCommand()
        {
            // Same strategy as showRegisterForm under its own tag, so the two commands do not
            // replace each other.
            super("startAnimation", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(RegisterView registerView)
        {
            registerView.startAnimation();
        }
    }


    @Override
    public void startAnimation()
    {
        StartAnimationCommand startAnimationCommand = new StartAnimationCommand();
        viewCommands.beforeApply(startAnimationCommand);
        // Returning before afterApply leaves the command queued, so it is applied when a view
        // attaches.
        if (hasNotView())
        {
            return;
        }
        for (RegisterView registerView : views)
        {
            registerView.startAnimation();
        }
        // For AddToEndSingle the command stays stored after this, so a view attaching later
        // replays it.
        viewCommands.afterApply(startAnimationCommand);
    }


    @Override
    public void openNewWindow(String meta1, String meta2, String meta3)
    {
        OpenNewWindowCommand openNewWindowCommand = new OpenNewWindowCommand(meta1, meta2, meta3);
        viewCommands.beforeApply(openNewWindowCommand);
        // With no view, this one-shot command waits in the queue and is delivered to the first
        // view that attaches, then removed.
        if (hasNotView())
        {
            return;
        }
        for (RegisterView registerView : views)
        {
            registerView.openNewWindow(meta1, meta2, meta3);
        }
        viewCommands.afterApply(openNewWindowCommand);
    }


    @Override
    public void showRegisterForm()
    {
        ShowRegisterFormCommand showRegisterFormCommand = new ShowRegisterFormCommand();
        viewCommands.beforeApply(showRegisterFormCommand);
        if (hasNotView())
        {
            return;
        }
        for (RegisterView registerView : views)
        {
            registerView.showRegisterForm();
        }
        viewCommands.afterApply(showRegisterFormCommand);
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RegisterView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries the theme mode so a queued theme change reaches a view that attaches later.
     */
    public class ApplyThemeCommand extends ViewCommand<RegisterView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            // One execution: once delivered, the theme change is not replayed to views that attach
            // afterwards.
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(RegisterView view) {
            view.applyTheme(appThemeType);
        }
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
        ShowErrorToastCommand command = new ShowErrorToastCommand(throwable, toastGravity, toastDuration);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RegisterView view : views) {
            view.showError(throwable, toastGravity, toastDuration);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Bundles the error with its toast position and duration so a queued error can be shown later.
     */
    public class ShowErrorToastCommand extends ViewCommand<RegisterView> {
        public final Throwable throwable;
        public final ToastAlignment toastGravity;
        public final ToastLength toastDuration;

        public ShowErrorToastCommand(Throwable throwable, ToastAlignment toastGravity, ToastLength toastDuration) {
            // Tagged showErrorToast under one execution, so each error toast appears once and is
            // not repeated when the screen is recreated.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.toastGravity = toastGravity;
            this.toastDuration = toastDuration;
        }

        @Override
        public void apply(RegisterView view) {
            view.showError(throwable, toastGravity, toastDuration);
        }
    }
}
