/*
 * Moxy view state for the generic update screen. Each UpdateView call from a presenter is wrapped
 * in a ViewCommand and queued. It is then forwarded to every attached view and finally handed back
 * to the queue, so its strategy can drop or keep it. When no view is attached, the call returns
 * right after queuing, and the command waits until the base class replays it on the next attach.
 * Each inner command class only stores its arguments and repeats the call in apply.
 */
package app.ui.account.secondname;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class DataViewState<M> extends MvpViewState<UpdateView<M>> implements UpdateView<M> {

    /**
     * SignOutCommand uses SingleStateStrategy, so queuing it clears every earlier command. After
     * showData(x) then signOut(), the queue holds only signOut for a later view.
     */
    @Override
    public void signOut() {
        ViewCommand<UpdateView<M>> signOutCommand = new SignOutCommand();
        viewCommands.beforeApply(signOutCommand);
        // Returning here skips afterApply, which leaves the command queued for replay when a view
        // attaches.
        if (hasNotView()) {
            return;
        }
        for (UpdateView<M> view : views) {
            view.signOut();
        }
        // afterApply runs only after every view has been called, which lets one-shot strategies
        // remove the command so it is not replayed.
        viewCommands.afterApply(signOutCommand);
    }

    /**
     * Uses tag "showError" with SingleStateStrategy, so an error replaces any queued data, loading
     * or sign-out command. showData(x) followed by showError(e) leaves only showError(e) queued.
     */
    @Override
    public void showError(Throwable e) {
        ViewCommand<UpdateView<M>> showErrorCommand = new ShowErrorCommand(e);
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (UpdateView<M> view : views) {
            view.showError(e);
        }
        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The toast variant has its own tag "showErrorToast" and runs once. It is added without
     * removing the single-state "showError" entry and is not shown again after a view has received
     * it.
     */
    @Override
    public void showError(Throwable e, ToastAlignment source, ToastLength reason) {
        ViewCommand<UpdateView<M>> showErrorToastCommand = new ShowErrorToastCommand(e, source, reason);
        viewCommands.beforeApply(showErrorToastCommand);
        if (hasNotView()) {
            return;
        }
        for (UpdateView<M> view : views) {
            view.showError(e, source, reason);
        }
        viewCommands.afterApply(showErrorToastCommand);
    }

    /**
     * Carries the throwable and the two toast settings, stored in fields named source and reason,
     * to replay the three-argument showError in the same argument order.
     */
    public class ShowErrorToastCommand extends ViewCommand<UpdateView<M>> {
        public final Throwable error;
        public final ToastAlignment source;
        public final ToastLength reason;

        @Override
        public void apply(UpdateView<M> view) {
            view.showError(error, source, reason);
        }

        public ShowErrorToastCommand(Throwable e,
                                     ToastAlignment source,
                                     ToastLength reason) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            error = e;
            this.source = source;
            this.reason = reason;
        }
    }

    /**
     * SetDataCommand is single-state, so new data clears every queued command, including pending
     * errors and loading progress. A reattached view gets only the latest data.
     */
    @Override
    public void showData(M data)
    {
        ViewCommand<UpdateView<M>> setDataCommand =
            new SetDataCommand(
                data
            );
        viewCommands.beforeApply(setDataCommand);
        if (hasNotView()) return;
        for (UpdateView<M> view : views) view.showData(data);
        viewCommands.afterApply(setDataCommand);
    }

    /**
     * Success, update error and both update-loading commands each run once. If no view is attached
     * they wait in the queue, and after one delivery afterApply removes them.
     */
    @Override
    public void showUpdateSuccess() {
        ViewCommand<UpdateView<M>> showUpdateSuccessCommand = new ShowUpdateSuccessCommand();
        viewCommands.beforeApply(showUpdateSuccessCommand);
        if (hasNotView()) return;
        for (UpdateView<M> view : views) view.showUpdateSuccess();
        viewCommands.afterApply(showUpdateSuccessCommand);

    }

    @Override
    public void showUpdateError(Throwable error) {
        ViewCommand<UpdateView<M>> showUpdateErrorCommand = new ShowUpdateErrorCommand(error);
        viewCommands.beforeApply(showUpdateErrorCommand);
        if (hasNotView()) return;
        for (UpdateView<M> view : views) view.showUpdateError(error);
        viewCommands.afterApply(showUpdateErrorCommand);
    }

    @Override
    public void showUpdateLoading() {
        ViewCommand<UpdateView<M>> showUpdateLoadingCommand = new ShowUpdateLoadingCommand();
        viewCommands.beforeApply(showUpdateLoadingCommand);
        if (hasNotView()) return;
        for (UpdateView<M> view : views) view.showUpdateLoading();
        viewCommands.afterApply(showUpdateLoadingCommand);
    }

    @Override
    public void hideUpdateLoading() {
        ViewCommand<UpdateView<M>> hideUpdateLoadingCommand = new HideUpdateLoadingCommand();
        viewCommands.beforeApply(hideUpdateLoadingCommand);
        if (hasNotView()) return;
        for (UpdateView<M> view : views) view.hideUpdateLoading();
        viewCommands.afterApply(hideUpdateLoadingCommand);
    }

    /**
     * Loading uses AddToEndSingleStrategy under tag "showLoading", so each call removes the
     * earlier one and goes to the end. setLoading(30, false) then setLoading(80, true) leaves only
     * (80, true) to replay.
     */
    @Override
    public void setLoading(int loadingProgress, boolean isRefreshing) {
        ViewCommand<UpdateView<M>> showLoadingCommand = new ShowLoadingCommand(loadingProgress, isRefreshing);
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (UpdateView<M> view : views) view.setLoading(loadingProgress, isRefreshing);
        viewCommands.afterApply(showLoadingCommand);

    }

    /**
     * Stores the arguments of setLoading; the second is kept as isRefresh and passed back in the
     * same position.
     */
    public class ShowLoadingCommand extends ViewCommand<UpdateView<M>> {
        public final int loadingProgress;
        public final boolean isRefresh;

        public ShowLoadingCommand(
            int loadingProgress,
            boolean isRefresh) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.loadingProgress = loadingProgress;
            this.isRefresh = isRefresh;
        }

        @Override
        public void apply(UpdateView<M> view) {
            view.setLoading(loadingProgress, isRefresh);
        }
    }

    public class HideUpdateLoadingCommand extends ViewCommand<UpdateView<M>> {
        public HideUpdateLoadingCommand() {
            super("hideUpdateLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdateView<M> view) {
            view.hideUpdateLoading();
        }
    }

    public class ShowUpdateLoadingCommand extends ViewCommand<UpdateView<M>> {
        public ShowUpdateLoadingCommand() {
            super("showUpdateLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdateView<M> view) {
            view.showUpdateLoading();
        }
    }

    public class ShowUpdateErrorCommand extends ViewCommand<UpdateView<M>> {
        public final Throwable error;

        public ShowUpdateErrorCommand(Throwable error) {
            super("showUpdateError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(UpdateView<M> view) {
            view.showUpdateError(error);
        }
    }

    public class SetDataCommand extends ViewCommand<UpdateView<M>> {
        public final M data;

        public SetDataCommand(M data) {
            super("setData", SingleStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(UpdateView<M> view) {
            view.showData(data);
        }
    }

    public class ShowErrorCommand extends ViewCommand<UpdateView<M>> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", SingleStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(UpdateView<M> view) {
            view.showError(error);
        }
    }

    public class ShowUpdateSuccessCommand extends ViewCommand<UpdateView<M>> {
        public ShowUpdateSuccessCommand() {
            super("showUpdateSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdateView<M> view) {
            view.showUpdateSuccess();
        }
    }

    public class SignOutCommand extends ViewCommand<UpdateView<M>> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(UpdateView<M> view) {
            view.signOut();
        }
    }

    /**
     * The theme change is wrapped in an anonymous one-shot command, so a theme set while detached
     * is applied once on attach and then dropped.
     */
    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ViewCommand<UpdateView<M>> command = new ViewCommand<UpdateView<M>>("applyTheme", OneExecutionStateStrategy.class) {
            @Override
            public void apply(UpdateView<M> view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (UpdateView<M> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }
}
