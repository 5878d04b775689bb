/*
 * A Moxy view-state proxy that the presenter calls instead of the fragment. Each view call becomes
 * a ViewCommand, is recorded in viewCommands according to its strategy, and is then forwarded to
 * every attached view. With no view attached, the command is only recorded, so it can be replayed
 * when a view attaches unless its strategy discards it. Every public method follows the same
 * order: beforeApply, an early return when there is no view, a call to each view, then afterApply.
 */
package app.devicesettings.menu;

import app.settings.item.Item;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import java.util.Iterator;
import java.util.List;

import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DeviceSettingsMenuViewState<M> extends MvpViewState<DeviceSettingsMenuView<M>> implements DeviceSettingsMenuView<M> {
    /**
     * AddToEndSingle keeps only the newest command with this tag, so several PIN requests made
     * while detached replay as a single prompt.
     */
    public final class AskPinCommand extends ViewCommand<DeviceSettingsMenuView<M>> {
        public AskPinCommand() {
            super("askPin", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DeviceSettingsMenuView<M> MDeviceSettingsMenuView) {
            MDeviceSettingsMenuView.showPinDialog();
        }
    }

    /**
     * SingleState clears every queued command and keeps only this one, so an earlier data, error
     * or loading command is not replayed after new data.
     */
    public final class SetDataCommand extends ViewCommand<DeviceSettingsMenuView<M>> {
        public final M data;

        public SetDataCommand(M m) {
            super("setData", SingleStateStrategy.class);
            this.data = m;
        }

        @Override
        public void apply(DeviceSettingsMenuView<M> MDeviceSettingsMenuView) {
            MDeviceSettingsMenuView.showData(this.data);
        }
    }

    /**
     * Forwards to the one-argument showError, not the toast variant below. It is also SingleState,
     * so it replaces everything queued before it.
     */
    public final class ShowErrorCommand extends ViewCommand<DeviceSettingsMenuView<M>> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", SingleStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(DeviceSettingsMenuView<M> MDeviceSettingsMenuView) {
            MDeviceSettingsMenuView.showError(this.error);
        }
    }

    /**
     * OneExecution removes the command once it has been applied, so a reattached view does not
     * show the toast again. If no view is attached, it waits in the queue until one is.
     */
    public final class ShowErrorToastCommand extends ViewCommand<DeviceSettingsMenuView<M>> {
        public final ToastLength duration;

        public final Throwable error;

        public final ToastAlignment gravity;

        public ShowErrorToastCommand(Throwable error, ToastAlignment toastAlignment, ToastLength toastLength) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.gravity = toastAlignment;
            this.duration = toastLength;
        }

        @Override
        public void apply(DeviceSettingsMenuView<M> MDeviceSettingsMenuView) {
            MDeviceSettingsMenuView.showError(error, gravity, duration);
        }
    }

    /**
     * The three save commands use SkipStrategy and are never stored, so a save result that arrives
     * while no view is attached is not shown later.
     */
    public final class ShowSaveErrorCommand extends ViewCommand<DeviceSettingsMenuView<M>> {
        public ShowSaveErrorCommand() {
            super("showErrorSettingSend", SkipStrategy.class);
        }

        @Override
        public void apply(DeviceSettingsMenuView<M> MDeviceSettingsMenuView) {
            MDeviceSettingsMenuView.showSaveError();
        }
    }

    public final class ShowSaveProgressCommand extends ViewCommand<DeviceSettingsMenuView<M>> {
        public ShowSaveProgressCommand() {
            super("showSaveSettingsLoading", SkipStrategy.class);
        }

        @Override
        public void apply(DeviceSettingsMenuView<M> MDeviceSettingsMenuView) {
            MDeviceSettingsMenuView.showSaveProgress();
        }
    }

    public final class ShowSaveSuccessCommand extends ViewCommand<DeviceSettingsMenuView<M>> {
        public ShowSaveSuccessCommand() {
            super("showSuccessSettingSend", SkipStrategy.class);
        }

        @Override
        public void apply(DeviceSettingsMenuView<M> MDeviceSettingsMenuView) {
            MDeviceSettingsMenuView.showSaveSuccess();
        }
    }

    /**
     * Carries the arguments of showSettingsEditor. Under SkipStrategy the editor opens only if a
     * view is attached at the moment of the call.
     */
    public final class ShowSettingsCommand extends ViewCommand<DeviceSettingsMenuView<M>> {
        public final long settingsId;
        public final SettingsSaver settingsSaver;
        public final List<? extends Item<?>> settings;
        public final String title;

        public ShowSettingsCommand(long deviceId, String title, List<? extends Item<?>> childrenSetting, SettingsSaver settingsSaver) {
            super("showSettings", SkipStrategy.class);
            this.settingsId = deviceId;
            this.title = title;
            this.settings = childrenSetting;
            this.settingsSaver = settingsSaver;
        }

        @Override
        public void apply(DeviceSettingsMenuView<M> MDeviceSettingsMenuView) {
            MDeviceSettingsMenuView.showSettingsEditor(this.settingsId, this.title, this.settings, this.settingsSaver);
        }
    }

    /**
     * SingleState, so a pending sign-out replaces every other queued command.
     */
    public final class SignOutCommand extends ViewCommand<DeviceSettingsMenuView<M>> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(DeviceSettingsMenuView<M> MDeviceSettingsMenuView) {
            MDeviceSettingsMenuView.signOut();
        }
    }

    /**
     * The pattern every method here follows: the command is recorded before any view is called, so
     * its strategy decides replay even when the method returns early for lack of a view.
     * afterApply runs only after views were called, which is where OneExecution drops its command.
     */
    @Override
    public void signOut() {
        SignOutCommand signOutCommand = new SignOutCommand();
        this.viewCommands.beforeApply(signOutCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<DeviceSettingsMenuView<M>> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            DeviceSettingsMenuView<M> MDeviceSettingsMenuView = iterator.next();
            MDeviceSettingsMenuView.signOut();
        }

        this.viewCommands.afterApply(signOutCommand);
    }

    /**
     * The list and saver references are passed to the command and the views exactly as received.
     */
    @Override
    public void showSettingsEditor(long deviceId, String title, List<? extends Item<?>> childrenSetting, SettingsSaver settingsSaver) {
        ShowSettingsCommand showSettingsCommand = new ShowSettingsCommand(deviceId, title, childrenSetting, settingsSaver);
        this.viewCommands.beforeApply(showSettingsCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<DeviceSettingsMenuView<M>> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DeviceSettingsMenuView<M> view = iterator.next();
            view.showSettingsEditor(deviceId, title, childrenSetting, settingsSaver);
        }

        this.viewCommands.afterApply(showSettingsCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<DeviceSettingsMenuView<M>> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DeviceSettingsMenuView<M> view = iterator.next();
            view.showError(throwable);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The toast's alignment and length are stored in the command, so a delayed replay shows the
     * same toast.
     */
    @Override
    public void showError(Throwable throwable, ToastAlignment toastAlignment, ToastLength toastLength) {
        ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(throwable, toastAlignment, toastLength);
        this.viewCommands.beforeApply(showErrorToastCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<DeviceSettingsMenuView<M>> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DeviceSettingsMenuView<M> view = iterator.next();
            view.showError(throwable, toastAlignment, toastLength);
        }

        this.viewCommands.afterApply(showErrorToastCommand);
    }

    /**
     * M is the screen's data type; the fragment uses Object and casts the data to a list.
     */
    @Override
    public void showData(M m) {
        SetDataCommand setDataCommand = new SetDataCommand(m);
        this.viewCommands.beforeApply(setDataCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<DeviceSettingsMenuView<M>> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DeviceSettingsMenuView<M> view = iterator.next();
            view.showData(m);
        }

        this.viewCommands.afterApply(setDataCommand);
    }

    /**
     * With AddToEndSingle, only the latest pending PIN request survives while no view is attached.
     */
    @Override
    public void showPinDialog() {
        AskPinCommand askPinCommand = new AskPinCommand();
        this.viewCommands.beforeApply(askPinCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<DeviceSettingsMenuView<M>> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DeviceSettingsMenuView<M> view = iterator.next();
            view.showPinDialog();
        }

        this.viewCommands.afterApply(askPinCommand);
    }

    /**
     * SkipStrategy: the saving dialog appears only for views attached now.
     */
    @Override
    public void showSaveProgress() {
        ShowSaveProgressCommand showSaveProgressCommand = new ShowSaveProgressCommand();
        this.viewCommands.beforeApply(showSaveProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<DeviceSettingsMenuView<M>> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DeviceSettingsMenuView<M> view = iterator.next();
            view.showSaveProgress();
        }

        this.viewCommands.afterApply(showSaveProgressCommand);
    }

    /**
     * SkipStrategy: the success toast is not queued for later views.
     */
    @Override
    public void showSaveSuccess() {
        ShowSaveSuccessCommand showSaveSuccessCommand = new ShowSaveSuccessCommand();
        this.viewCommands.beforeApply(showSaveSuccessCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<DeviceSettingsMenuView<M>> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DeviceSettingsMenuView<M> view = iterator.next();
            view.showSaveSuccess();
        }

        this.viewCommands.afterApply(showSaveSuccessCommand);
    }

    /**
     * SkipStrategy: the failure toast is not queued for later views.
     */
    @Override
    public void showSaveError() {
        ShowSaveErrorCommand showSaveErrorCommand = new ShowSaveErrorCommand();
        this.viewCommands.beforeApply(showSaveErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<DeviceSettingsMenuView<M>> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            DeviceSettingsMenuView<M> view = iterator.next();
            view.showSaveError();
        }

        this.viewCommands.afterApply(showSaveErrorCommand);
    }

    /**
     * The values are forwarded unchanged. AddToEndSingle replays only the latest loading state, so
     * show=true followed by show=false while detached replays just show=false.
     */
    @Override
    public void setLoading(int messageLabel, boolean show) {
        SetLoadingCommand command = new SetLoadingCommand(messageLabel, show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceSettingsMenuView<M> view : views) {
            view.setLoading(messageLabel, show);
        }
        viewCommands.afterApply(command);
    }

    public class SetLoadingCommand extends ViewCommand<DeviceSettingsMenuView<M>> {
        public final int messageLabel;
        public final boolean show;

        public SetLoadingCommand(int messageLabel, boolean show) {
            super("setLoading", AddToEndSingleStrategy.class);
            this.messageLabel = messageLabel;
            this.show = show;
        }

        @Override
        public void apply(DeviceSettingsMenuView<M> view) {
            view.setLoading(messageLabel, show);
        }
    }

    /**
     * OneExecution applies a theme change once, to the views attached now or else to the next view
     * that attaches, and then drops it.
     */
    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceSettingsMenuView<M> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<DeviceSettingsMenuView<M>> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(DeviceSettingsMenuView<M> view) {
            view.applyTheme(appThemeType);
        }
    }
}
