/*
 * Buffers calls to the control-settings view with Moxy's view-state mechanism, so they survive the
 * view being detached or recreated. Every public method wraps its arguments in a matching
 * ViewCommand and passes it to beforeApply, which places it in the queue by the command's
 * strategy. The method then forwards the call to each attached view and calls afterApply. Views
 * that attach later are replayed whatever is still queued. The strategy decides what survives:
 * single-state for data, errors and sign-out, add-to-end-single for the loading state,
 * one-execution for dialogs, error toasts and theme, and skip for item lists.
 */
package app.settings.control;

import java.util.List;

import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.list.model.ListItem;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

/**
 * M is the data type carried by showData and SetDataCommand. The views set and hasNotView come
 * from MvpViewState and reflect the currently attached views.
 */
public class AppControlSettingsViewState<M> extends MvpViewState<AppControlSettingsView<M>> implements AppControlSettingsView<M> {

    /**
     * Command behind showLoading(). It carries no arguments, so replay just calls showLoading() on
     * the target view.
     */
    public class ShowLoadingDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public ShowLoadingDialogCommand() {
            // OneExecutionStateStrategy appends the command. If no view is attached, it waits in
            // the queue, is applied to the next view that attaches, and is then removed after that
            // single execution.
            super("hideUpdateDialog", OneExecutionStateStrategy.class);
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ViewCommand currentCommand = new ShowLoadingDialogCommand();
        // beforeApply has to come first. It lets the strategy insert this command and drop older
        // ones, and that queue is what a later-attaching view is replayed, whether or not a view
        // is attached now.
        this.viewCommands.beforeApply(currentCommand);
        // With no attached view the method stops after queuing and skips afterApply. For
        // one-execution commands that is what keeps them pending until a view attaches.
        if (!hasNotView()) {
            // Each attached view gets the same call before afterApply runs. An exception thrown by
            // one view ends the loop and skips afterApply.
            for (AppControlSettingsView viewState : this.views) {
                viewState.showLoading();
            }
            // afterApply reports that the command reached the views. OneExecutionStateStrategy
            // removes it here, so it is not shown again when the view is recreated.
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowUpdateDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public ShowUpdateDialogCommand() {
            // Same one-execution rule as the loading dialog: queued while detached, applied once,
            // then dropped.
            super("showUpdateDialog", OneExecutionStateStrategy.class);
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showUpdateDialog();
        }
    }

    @Override
    public void showUpdateDialog() {
        ViewCommand currentCommand = new ShowUpdateDialogCommand();
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showUpdateDialog();
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class SignOutCommand extends ViewCommand<AppControlSettingsView<M>> {
        public SignOutCommand() {
            // SingleStateStrategy empties the whole queue before adding this command. A view
            // attached after sign-out is therefore replayed signOut without any earlier data,
            // error or loading state.
            super("signOut", SingleStateStrategy.class);
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            // Replayed to every view that attaches while this command remains queued.
            mvpView.signOut();
        }
    }

    @Override
    public void signOut() {
        ViewCommand currentCommand = new SignOutCommand();
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.signOut();
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class SetDataCommand extends ViewCommand<AppControlSettingsView<M>> {
        /**
         * Kept so showData can be replayed to a view attached later, until another single-state
         * command clears the queue.
         */
        public final M data;

        public SetDataCommand(M m) {
            // Also single-state, so showData discards everything queued before it. Example:
            // showError(e), setLoading(v, true), showData(d) leaves only SetDataCommand, so a new
            // view shows d and neither e nor the loading state.
            super("setData", SingleStateStrategy.class);
            this.data = m;
        }

        /**
         * Replay path: the queue calls apply on each view that attaches while this command is
         * queued.
         */
        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showData(this.data);
        }
    }

    /**
     * Called with new data. A null value is stored and forwarded as given, because nothing in this
     * method checks it.
     */
    public void showData(M m) {
        ViewCommand currentCommand = new SetDataCommand(m);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showData(m);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowErrorCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final Throwable error;

        public ShowErrorCommand(Throwable th) {
            // Single-state like SetDataCommand, so showError and showData replace each other: a
            // later showError wipes queued data, and a later showData wipes a queued error.
            super("showError", SingleStateStrategy.class);
            this.error = th;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showError(this.error);
        }
    }

    public void showError(Throwable th) {
        ViewCommand currentCommand = new ShowErrorCommand(th);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showError(th);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowErrorToastCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final ToastLength length;
        public final Throwable error;
        public final ToastAlignment alignment;

        public ShowErrorToastCommand(Throwable th, ToastAlignment toastAlignment, ToastLength toastLength) {
            // The toast variant uses one-execution instead. It leaves data, error and loading
            // entries in the queue and is shown only once, so a recreated view does not toast the
            // same error again.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = th;
            this.alignment = toastAlignment;
            this.length = toastLength;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            // Replays the three-argument showError overload with the stored alignment and length.
            mvpView.showError(this.error, this.alignment, this.length);
        }
    }

    public void showError(Throwable th, ToastAlignment toastAlignment, ToastLength toastLength) {
        ViewCommand currentCommand = new ShowErrorToastCommand(th, toastAlignment, toastLength);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showError(th, toastAlignment, toastLength);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final boolean blocking;
        /**
         * Passed through unchanged to setLoading. This class gives the value no meaning of its
         * own.
         */
        public final int visible;

        public ShowLoadingCommand(int i, boolean z) {
            // AddToEndSingleStrategy removes an earlier queued ShowLoadingCommand and appends this
            // one at the end. Example: setLoading(a, false) then setLoading(b, true) leaves one
            // command holding b and true, replayed after the other queued commands.
            super("showLoading", AddToEndSingleStrategy.class);
            this.visible = i;
            this.blocking = z;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            // Replay passes the stored pair in the same order as the original call.
            mvpView.setLoading(this.visible, this.blocking);
        }
    }

    /**
     * A later showData, showError or signOut clears this command from the queue, so the loading
     * state is not replayed after any of them.
     */
    public void setLoading(int i, boolean z) {
        ViewCommand currentCommand = new ShowLoadingCommand(i, z);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.setLoading(i, z);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowFuelSourceDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowFuelSourceDialogCommand(List<? extends ListItem> list) {
            // SkipStrategy neither stores nor removes anything. The list reaches only views
            // attached at this moment, is lost when none is attached, and is not replayed to a
            // recreated view.
            super("showFuelSourceDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showConnectionItems(this.items);
        }
    }

    /**
     * Passes the caller's list reference unchanged to the command and to each attached view.
     */
    public void showConnectionItems(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowFuelSourceDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showConnectionItems(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowDistanceSourceDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowDistanceSourceDialogCommand(List<? extends ListItem> list) {
            // Skip strategy again: both this command and the method below forward to
            // showSensorItems, so the list is seen only by views attached at call time.
            super("showDistanceSourceDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showSensorItems(this.items);
        }
    }

    public void showSensorItems(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowDistanceSourceDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showSensorItems(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowTemperatureSourceDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowTemperatureSourceDialogCommand(List<? extends ListItem> list) {
            // Skip strategy: showSecurityItems is delivered only to views attached now and is
            // never queued.
            super("showTemperatureSourceDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showSecurityItems(this.items);
        }
    }

    public void showSecurityItems(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowTemperatureSourceDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showSecurityItems(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowMileageSourceDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowMileageSourceDialogCommand(List<? extends ListItem> list) {
            // Skip strategy: showTemperatureItems is not kept for views that attach later.
            super("showMileageSourceDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showTemperatureItems(this.items);
        }
    }

    public void showTemperatureItems(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowMileageSourceDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showTemperatureItems(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowEngineTypeDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowEngineTypeDialogCommand(List<? extends ListItem> list) {
            // Skip strategy: a showMileageSources call made while detached is dropped rather than
            // deferred.
            super("showEngineTypeDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showMileageSources(this.items);
        }
    }

    public void showMileageSources(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowEngineTypeDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showMileageSources(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowDeleteMainStatusDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowDeleteMainStatusDialogCommand(List<? extends ListItem> list) {
            // Skip strategy: showStatusItems reaches only the views attached now.
            super("showDeleteMainStatusDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showStatusItems(this.items);
        }
    }

    public void showStatusItems(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowDeleteMainStatusDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showStatusItems(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowAddMainStatusDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowAddMainStatusDialogCommand(List<? extends ListItem> list) {
            // Skip strategy: showFuelSources lists are not replayed after the view is recreated.
            super("showAddMainStatusDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showFuelSources(this.items);
        }
    }

    public void showFuelSources(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowAddMainStatusDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showFuelSources(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowDeleteControlButtonDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowDeleteControlButtonDialogCommand(List<? extends ListItem> list) {
            // Skip strategy: showAdditionalStatuses is dropped when no view is attached.
            super("showDeleteControlButtonDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showAdditionalStatuses(this.items);
        }
    }

    public void showAdditionalStatuses(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowDeleteControlButtonDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showAdditionalStatuses(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowAddControlButtonDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowAddControlButtonDialogCommand(List<? extends ListItem> list) {
            // Skip strategy: showDistanceSources reaches only views attached at call time.
            super("showAddControlButtonDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showDistanceSources(this.items);
        }
    }

    public void showDistanceSources(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowAddControlButtonDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showDistanceSources(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowDeleteAdditionalStatusDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowDeleteAdditionalStatusDialogCommand(List<? extends ListItem> list) {
            // Skip strategy: showTemperatureSources is never queued.
            super("showDeleteAdditionalStatusDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showTemperatureSources(this.items);
        }
    }

    public void showTemperatureSources(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowDeleteAdditionalStatusDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showTemperatureSources(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowSelectAdditionalFunctionIconDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowSelectAdditionalFunctionIconDialogCommand(List<? extends ListItem> list) {
            // Skip strategy: showFooterItems is delivered immediately or not at all.
            super("showSelectAdditionalFunctionIconDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showFooterItems(this.items);
        }
    }

    public void showFooterItems(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowSelectAdditionalFunctionIconDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showFooterItems(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowOutTemperatureSourceDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowOutTemperatureSourceDialogCommand(List<? extends ListItem> list) {
            // Skip strategy: showHeaderItems is delivered immediately or not at all.
            super("showOutTemperatureSourceDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showHeaderItems(this.items);
        }
    }

    public void showHeaderItems(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowOutTemperatureSourceDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showHeaderItems(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowAppControlButtonTypeDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowAppControlButtonTypeDialogCommand(List<? extends ListItem> list) {
            // Skip strategy: showMainStatuses reaches only views attached now.
            super("showAppControlButtonTypeDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showMainStatuses(this.items);
        }
    }

    public void showMainStatuses(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowAppControlButtonTypeDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showMainStatuses(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    public class ShowAddAdditionalStatusDialogCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final List<? extends ListItem> items;

        public ShowAddAdditionalStatusDialogCommand(List<? extends ListItem> list) {
            // Skip strategy: showControlButtons is not kept for a view that attaches later.
            super("showAddAdditionalStatusDialog", SkipStrategy.class);
            this.items = list;
        }

        public void apply(AppControlSettingsView<M> mvpView) {
            mvpView.showControlButtons(this.items);
        }
    }

    public void showControlButtons(List<? extends ListItem> list) {
        ViewCommand currentCommand = new ShowAddAdditionalStatusDialogCommand(list);
        this.viewCommands.beforeApply(currentCommand);
        if (!hasNotView()) {
            for (AppControlSettingsView viewState : this.views) {
                viewState.showControlButtons(list);
            }
            this.viewCommands.afterApply(currentCommand);
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        // Same order as the other methods, written with an early return: the command is queued
        // first, and afterApply runs only when at least one view has received the theme.
        if (hasNotView()) {
            return;
        }
        for (AppControlSettingsView<M> view : views) {
            // Each attached view is themed directly. The queued command only matters for a view
            // that attaches while none was attached.
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<AppControlSettingsView<M>> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            // One-execution: a theme change made while detached is applied once to the next
            // attached view and then removed, so later recreations do not reapply it from the
            // queue.
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(AppControlSettingsView<M> view) {
            view.applyTheme(appThemeType);
        }
    }
}
