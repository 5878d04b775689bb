/*
 * Moxy view state that stands between the presenter and the attached VehicleSelectionView
 * instances. Each method builds a command holding its arguments and hands it to
 * viewCommands.beforeApply, where the command's strategy stores it. If no view is attached, the
 * method returns there and the stored command is replayed when a view attaches. Otherwise the call
 * goes to every attached view, and afterApply lets the strategy drop or keep the command.
 * One-execution commands are removed once delivered. signOut uses the single-state strategy, which
 * clears earlier commands and keeps itself for any later view.
 */
package app.vehicleselection.view;

import app.theme.ThemeMode;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class VehicleSelectionViewState extends MvpViewState<VehicleSelectionView> implements VehicleSelectionView {

    @Override
    public void showVehicleSelection() {
        ShowVehicleSelectionCommand command = new ShowVehicleSelectionCommand();
        viewCommands.beforeApply(command);
        // Returning here leaves the command queued, so a view that attaches later still receives
        // it once.
        if (hasNotView()) {
            return;
        }
        for (VehicleSelectionView v : views) {
            v.showVehicleSelection();
        }
        // For a one-execution command, this removes it from the queue so it is not shown again on
        // reattach.
        viewCommands.afterApply(command);
    }

    @Override
    public void signOut() {
        // Unlike the other commands, this one uses SingleStateStrategy: beforeApply clears the
        // queue first, and the command remains afterwards.
        SignOutCommand command = new SignOutCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (VehicleSelectionView v : views) {
            v.signOut();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showVehicleConfigurator() {
        ShowVehicleConfiguratorCommand command = new ShowVehicleConfiguratorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (VehicleSelectionView v : views) {
            v.showVehicleConfigurator();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment titleSource, ToastLength detailSource) {
        // The arguments are captured in the command so that a replay to a later view passes the
        // same values.
        ShowErrorToastCommand command = new ShowErrorToastCommand(throwable, titleSource, detailSource);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (VehicleSelectionView v : views) {
            v.showError(throwable, titleSource, detailSource);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void goToPinLock() {
        GoToPinLockCommand command = new GoToPinLockCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (VehicleSelectionView v : views) {
            v.goToPinLock();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDeviceNotSelected() {
        ShowDeviceNotSelectedCommand command = new ShowDeviceNotSelectedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (VehicleSelectionView v : views) {
            v.showDeviceNotSelected();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command carries a tag string and a strategy class; the strategy decides whether the
     * command is kept in the queue.
     */
    public class GoToPinLockCommand extends ViewCommand<VehicleSelectionView> {
        public GoToPinLockCommand() {
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VehicleSelectionView view) {
            view.goToPinLock();
        }
    }

    public class ShowDeviceNotSelectedCommand extends ViewCommand<VehicleSelectionView> {
        public ShowDeviceNotSelectedCommand() {
            super("showDeviceNotSelected", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VehicleSelectionView view) {
            view.showDeviceNotSelected();
        }
    }

    public class ShowErrorToastCommand extends ViewCommand<VehicleSelectionView> {
        public final Throwable throwable;
        public final ToastAlignment titleSource;
        public final ToastLength detailSource;

        public ShowErrorToastCommand(Throwable throwable, ToastAlignment titleSource, ToastLength detailSource) {
            // The tag is "showErrorToast" while the view method is showError; the tag only labels
            // the command.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.titleSource = titleSource;
            this.detailSource = detailSource;
        }

        @Override
        public void apply(VehicleSelectionView view) {
            view.showError(throwable, titleSource, detailSource);
        }
    }

    public class ShowVehicleConfiguratorCommand extends ViewCommand<VehicleSelectionView> {
        public ShowVehicleConfiguratorCommand() {
            super("showVehicleConfigurator", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VehicleSelectionView view) {
            view.showVehicleConfigurator();
        }
    }

    public class ShowVehicleSelectionCommand extends ViewCommand<VehicleSelectionView> {
        public ShowVehicleSelectionCommand() {
            super("showVehicleSelection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VehicleSelectionView view) {
            view.showVehicleSelection();
        }
    }

    public class SignOutCommand extends ViewCommand<VehicleSelectionView> {
        public SignOutCommand() {
            // A single-state command stays in the queue after it is applied, so every view that
            // attaches later is signed out too.
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(VehicleSelectionView view) {
            view.signOut();
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        // Built like the other methods, so a theme set while no view is attached is delivered when
        // one attaches.
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (VehicleSelectionView v : views) {
            v.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<VehicleSelectionView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            // One-execution, so a theme that has already been delivered is not replayed to views
            // that attach later.
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(VehicleSelectionView view) {
            view.applyTheme(appThemeType);
        }
    }
}
