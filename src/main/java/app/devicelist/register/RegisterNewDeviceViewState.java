/*
 * Moxy view state standing between the presenter and RegisterNewDeviceView: each method wraps its
 * arguments in a ViewCommand, records it in viewCommands, forwards the call to every attached view
 * and then marks it applied. Recorded commands are what Moxy replays to a view that attaches
 * later, and each command's strategy decides what stays recorded: AddToEndSingle keeps only the
 * latest command with its tag, SingleState keeps only that one command, and OneExecution drops it
 * once applied. Tags are fixed strings, so the inline showError and the toast variant tagged
 * showErrorToast never replace each other.
 */
package app.devicelist.register;

import app.theme.ThemeMode;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * View state that keeps the commands for {@link RegisterNewDeviceView}.
 */
public class RegisterNewDeviceViewState extends MvpViewState<RegisterNewDeviceView> implements RegisterNewDeviceView {

    @Override
    public void signOut() {
        // Pattern shared by every method here: beforeApply records the command by its strategy;
        // with no attached view the call stops there, leaving it recorded for replay; otherwise
        // each view in views gets the call and afterApply lets the strategy finish.
        SignOutCommand command = new SignOutCommand();
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, so even a OneExecution command is still pending when
        // the next view attaches.
        if (this.hasNotView()) {
            return;
        }

        for (RegisterNewDeviceView view : this.views) {
            view.signOut();
        }
        this.viewCommands.afterApply(command);
    }

    public void successRegisterNewDevice(boolean withBluetooth) {
        // SingleStateStrategy clears everything recorded before, so a view attaching after success
        // receives only this call, not an older progress or error state.
        SuccessRegisterNewDeviceCommand command = new SuccessRegisterNewDeviceCommand(withBluetooth);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (RegisterNewDeviceView view : this.views) {
            view.successRegisterNewDevice(withBluetooth);
        }
        this.viewCommands.afterApply(command);
    }

    public void hideError() {
        HideErrorCommand command = new HideErrorCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (RegisterNewDeviceView view : this.views) {
            view.hideError();
        }
        this.viewCommands.afterApply(command);
    }

    public void showError(Throwable throwable) {
        // With AddToEndSingle a second error replaces the first in the record, so replay shows
        // only the latest message.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (RegisterNewDeviceView view : this.views) {
            view.showError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    public void startAnimation() {
        StartAnimationCommand command = new StartAnimationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (RegisterNewDeviceView view : this.views) {
            view.startAnimation();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment position, ToastLength duration) {
        // Example: the demo-account toast from submitForm is recorded here under OneExecution, so
        // it is shown once and not again when the fragment is recreated.
        ShowErrorToastCommand command = new ShowErrorToastCommand(throwable, position, duration);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (RegisterNewDeviceView view : this.views) {
            view.showError(throwable, position, duration);
        }
        this.viewCommands.afterApply(command);
    }

    public void showRegisterNewDeviceForm() {
        ShowRegisterNewDeviceFormCommand command = new ShowRegisterNewDeviceFormCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (RegisterNewDeviceView view : this.views) {
            view.showRegisterNewDeviceForm();
        }
        this.viewCommands.afterApply(command);
    }

    public void startRegisterNewDevice() {
        StartRegisterNewDeviceCommand command = new StartRegisterNewDeviceCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (RegisterNewDeviceView view : this.views) {
            view.startRegisterNewDevice();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Command for {@link RegisterNewDeviceView#signOut()}.
     */
    public class SignOutCommand extends ViewCommand<RegisterNewDeviceView> {

        public SignOutCommand() {
            // SingleStateStrategy means a sign-out wipes every other recorded command.
            super("signOut", SingleStateStrategy.class);
        }

        public void apply(RegisterNewDeviceView mvpView) {
            mvpView.signOut();
        }
    }

    /**
     * Command for {@link RegisterNewDeviceView#hideError()}.
     */
    public class HideErrorCommand extends ViewCommand<RegisterNewDeviceView> {

        public HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        public void apply(RegisterNewDeviceView mvpView) {
            mvpView.hideError();
        }
    }

    /**
     * Command for {@link RegisterNewDeviceView#showError(Throwable)}.
     */
    public class ShowErrorCommand extends ViewCommand<RegisterNewDeviceView> {

        /**
         * Kept so the same error can be shown again on replay.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(RegisterNewDeviceView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    /**
     * Command for {@link RegisterNewDeviceView#startAnimation()}.
     */
    public class StartAnimationCommand extends ViewCommand<RegisterNewDeviceView> {

        public StartAnimationCommand() {
            super("startAnimation", AddToEndSingleStrategy.class);
        }

        public void apply(RegisterNewDeviceView mvpView) {
            mvpView.startAnimation();
        }
    }

    /**
     * Command for showing an error toast, executed once.
     */
    public class ShowErrorToastCommand extends ViewCommand<RegisterNewDeviceView> {

        /**
         * Throwable, alignment and length are all kept for the single apply call.
         */
        public final Throwable throwable;

        public final ToastAlignment position;

        public final ToastLength duration;

        public ShowErrorToastCommand(
                Throwable throwable,
                ToastAlignment position,
                ToastLength duration
        ) {
            // The tag differs from "showError", so recording an inline error never removes a toast
            // still waiting for a view.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.position = position;
            this.duration = duration;
        }

        public void apply(RegisterNewDeviceView mvpView) {
            mvpView.showError(this.throwable, this.position, this.duration);
        }
    }

    /**
     * Command for {@link RegisterNewDeviceView#showRegisterNewDeviceForm()}.
     */
    public class ShowRegisterNewDeviceFormCommand extends ViewCommand<RegisterNewDeviceView> {

        public ShowRegisterNewDeviceFormCommand() {
            super("showRegisterNewDeviceForm", AddToEndSingleStrategy.class);
        }

        public void apply(RegisterNewDeviceView mvpView) {
            mvpView.showRegisterNewDeviceForm();
        }
    }

    /**
     * Command for {@link RegisterNewDeviceView#successRegisterNewDevice(boolean)}.
     */
    public class SuccessRegisterNewDeviceCommand extends ViewCommand<RegisterNewDeviceView> {

        public final boolean withBluetooth;

        public SuccessRegisterNewDeviceCommand(boolean withBluetooth) {
            // withBluetooth is stored so a replayed success picks the same message as the first
            // delivery.
            super("successRegisterNewDevice", SingleStateStrategy.class);
            this.withBluetooth = withBluetooth;
        }

        @Override
        public void apply(RegisterNewDeviceView mvpView) {
            mvpView.successRegisterNewDevice(this.withBluetooth);
        }
    }

    /**
     * Command for {@link RegisterNewDeviceView#startRegisterNewDevice()}.
     */
    public class StartRegisterNewDeviceCommand extends ViewCommand<RegisterNewDeviceView> {

        public StartRegisterNewDeviceCommand() {
            // AddToEndSingle keeps only the latest progress command; replay still follows record
            // order, so a later form or error command is applied after it.
            super("startRegisterNewDevice", AddToEndSingleStrategy.class);
        }

        public void apply(RegisterNewDeviceView mvpView) {
            mvpView.startRegisterNewDevice();
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        // Same pattern as the other methods under OneExecutionStateStrategy: a theme change
        // reaches the attached views once or, when none is attached, the next view that attaches.
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RegisterNewDeviceView view : views) view.applyTheme(appThemeType);
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<RegisterNewDeviceView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(RegisterNewDeviceView view) {
            view.applyTheme(appThemeType);
        }
    }
}
