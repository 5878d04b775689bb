/*
 * Records and forwards DeviceSettingsView calls for Moxy, so the presenter can call the view
 * whether or not a fragment is attached. Each method wraps its arguments in a ViewCommand and
 * passes it to viewCommands.beforeApply, which stores or drops it according to the command's
 * strategy. It then returns early if no view is attached. Otherwise it calls the same method on
 * every attached view and lets afterApply finish the command's bookkeeping. Stored commands reach
 * views that attach later through each command's apply.
 */
package app.devicesettings;

import app.settings.item.Item;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import java.util.List;

import moxy.MvpView;
import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DeviceSettingsViewState extends MvpViewState<DeviceSettingsView> implements DeviceSettingsView {
    @Override
    public void signOut() {
        SignOutCommand command = new SignOutCommand();
        // beforeApply runs before the no-view check, so the command is recorded even when no view
        // is attached and can be replayed on attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceSettingsView view : views) {
            view.signOut();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment gravity, ToastLength duration) {
        // The command's tag is showErrorToast, not the method name. Strategies that match earlier
        // commands by tag see this name.
        ShowErrorToastCommand command = new ShowErrorToastCommand(throwable, gravity, duration);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceSettingsView view : views) {
            view.showError(throwable, gravity, duration);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void askPin() {
        AskPinCommand command = new AskPinCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceSettingsView view : views) {
            view.askPin();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSettings(List<? extends Item<?>> settings) {
        ShowSettingsCommand command = new ShowSettingsCommand(settings);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceSettingsView view : views) {
            view.showSettings(settings);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSaveSettingsLoading() {
        ShowSaveSettingsLoadingCommand command = new ShowSaveSettingsLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceSettingsView view : views) {
            view.showSaveSettingsLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSuccessSettingSend() {
        ShowSuccessSettingSendCommand command = new ShowSuccessSettingSendCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceSettingsView view : views) {
            view.showSuccessSettingSend();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorSettingSend() {
        ShowErrorSettingSendCommand command = new ShowErrorSettingSendCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceSettingsView view : views) {
            view.showErrorSettingSend();
        }
        viewCommands.afterApply(command);
    }

    public class SignOutCommand extends ViewCommand {
        public SignOutCommand() {
            // Single-state strategy: recording a sign-out drops every earlier queued command, so a
            // view attached later only signs out.
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((DeviceSettingsView) view).signOut();
        }


    }

    public class ShowErrorToastCommand extends ViewCommand {
        public final Throwable throwable;
        public final ToastAlignment gravity;
        public final ToastLength duration;

        public ShowErrorToastCommand(Throwable throwable, ToastAlignment gravity, ToastLength duration) {
            // One-execution strategy: once the error has reached a view, it is not shown again to
            // views that attach later.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.gravity = gravity;
            this.duration = duration;
        }

        @Override
        public void apply(MvpView view) {
            ((DeviceSettingsView) view).showError(this.throwable, this.gravity, this.duration);
        }


    }

    public class AskPinCommand extends ViewCommand {
        public AskPinCommand() {
            // Add-to-end-single strategy: an earlier askPin in the queue is replaced, so a
            // re-attached view opens one PIN dialog, not several.
            super("askPin", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((DeviceSettingsView) view).askPin();
        }


    }



    public class ShowSettingsCommand extends ViewCommand {
        public final List<? extends Item<?>> settings;

        public ShowSettingsCommand(List<? extends Item<?>> settings) {
            // Single-state strategy: replay restores the latest list, but recording it also clears
            // anything queued before, such as a pending askPin.
            super("showSettings", SingleStateStrategy.class);
            this.settings = settings;
        }

        @Override
        public void apply(MvpView view) {
            ((DeviceSettingsView) view).showSettings(this.settings);
        }


    }

    public class ShowSaveSettingsLoadingCommand extends ViewCommand {
        public ShowSaveSettingsLoadingCommand() {
            // Skip strategy: never stored, so a view attached later does not see the loading
            // state. The success and error commands below behave the same way.
            super("showSaveSettingsLoading", SkipStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((DeviceSettingsView) view).showSaveSettingsLoading();
        }


    }

    public class ShowSuccessSettingSendCommand extends ViewCommand {
        public ShowSuccessSettingSendCommand() {
            super("showSuccessSettingSend", SkipStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((DeviceSettingsView) view).showSuccessSettingSend();
        }


    }

    public class ShowErrorSettingSendCommand extends ViewCommand {


        @Override
        public void apply(MvpView view) {
            ((DeviceSettingsView) view).showErrorSettingSend();
        }


        public ShowErrorSettingSendCommand() {
            super("showErrorSettingSend", SkipStrategy.class);
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceSettingsView view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<DeviceSettingsView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            // Typed to DeviceSettingsView, so apply needs no cast, unlike the commands above. A
            // theme change runs once and is not replayed.
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(DeviceSettingsView view) {
            view.applyTheme(appThemeType);
        }
    }
}
