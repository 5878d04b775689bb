/*
 * Moxy view state that sits between a presenter and its DeviceListView instances. Every method
 * follows one order: it builds a ViewCommand, passes it to viewCommands.beforeApply so the queue
 * changes by that command's strategy, returns when no view is attached, calls the method on each
 * attached view, and then calls afterApply. Commands left in the queue are replayed to a view when
 * it attaches. This is how a result produced while the screen was gone still reaches it.
 */
package app.device.profile;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

public class DeviceListViewState<M> extends MvpViewState<DeviceListView<M>> implements DeviceListView<M> {
    @Override
    public void signOut() {
        // Queued under SingleStateStrategy, which clears every earlier command, so a view
        // attaching after sign-out replays sign-out alone.
        SignOutCommand signOutCommand = new SignOutCommand();
        viewCommands.beforeApply(signOutCommand);
        // With no view attached, afterApply is skipped. A one-execution command therefore stays
        // queued until a view attaches and runs it.
        if (hasNotView()) return;
        Iterator<DeviceListView<M>> iterator = super.views.iterator();
        while (iterator.hasNext()) {
            DeviceListView<M> view = (DeviceListView) iterator.next();
            view.signOut();
        }
        // afterApply lets the strategy drop commands meant to run once; for other strategies the
        // queue stays as beforeApply left it.
        viewCommands.afterApply(signOutCommand);
    }

    @Override
    public void showSuccessDeletedAndCloseWindow() {
        // Single-state: this clears the queue, so only this result is replayed.
        ShowDeletedAndCloseWindowCommand showDeletedAndCloseWindowCommand = new ShowDeletedAndCloseWindowCommand();
        viewCommands.beforeApply(showDeletedAndCloseWindowCommand);
        if (hasNotView()) return;
        Iterator<DeviceListView<M>> iterator = super.views.iterator();
        while (iterator.hasNext()) {
            DeviceListView<M> view = (DeviceListView) iterator.next();
            view.showSuccessDeletedAndCloseWindow();
        }
        viewCommands.afterApply(showDeletedAndCloseWindowCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // Its command uses SingleStateStrategy, so a pending plain error wipes any queued data or
        // loading state; the toast variant below does not.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) return;
        Iterator<DeviceListView<M>> iterator = super.views.iterator();
        while (iterator.hasNext()) {
            DeviceListView<M> view = (DeviceListView) iterator.next();
            view.showError(throwable);
        }
        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showSuccessDeletedWithClearWindowTask() {
        ShowDeletedWithClearWindowTaskCommand showDeletedWithClearWindowTaskCommand = new ShowDeletedWithClearWindowTaskCommand();
        viewCommands.beforeApply(showDeletedWithClearWindowTaskCommand);
        if (hasNotView()) return;
        Iterator<DeviceListView<M>> iterator = super.views.iterator();
        while (iterator.hasNext()) {
            DeviceListView<M> view = (DeviceListView) iterator.next();
            view.showSuccessDeletedWithClearWindowTask();
        }
        viewCommands.afterApply(showDeletedWithClearWindowTaskCommand);
    }

    @Override
    public void showSuccessUpdated() {
        // One-execution: the command is kept only until a view has run it, so a second attach does
        // not show the update message again.
        ShowUpdatedCommand showUpdatedCommand = new ShowUpdatedCommand();
        viewCommands.beforeApply(showUpdatedCommand);
        if (hasNotView()) return;
        Iterator<DeviceListView<M>> iterator = super.views.iterator();
        while (iterator.hasNext()) {
            DeviceListView<M> view = (DeviceListView) iterator.next();
            view.showSuccessUpdated();
        }
        viewCommands.afterApply(showUpdatedCommand);
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment alignment, ToastLength duration) {
        // Toast errors are one-shot: they are queued while no view is attached and removed by
        // afterApply once shown.
        ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(throwable, alignment, duration);
        viewCommands.beforeApply(showErrorToastCommand);
        if (hasNotView()) return;
        Iterator<DeviceListView<M>> iterator = super.views.iterator();
        while (iterator.hasNext()) {
            DeviceListView<M> view = (DeviceListView) iterator.next();
            view.showError(throwable, alignment, duration);
        }
        viewCommands.afterApply(showErrorToastCommand);
    }

    @Override
    public void showData(M data) {
        // setData is single-state, so new data replaces everything queued, including an earlier
        // error.
        SetDataCommand setDataCommand = new SetDataCommand(data);
        viewCommands.beforeApply(setDataCommand);
        if (hasNotView()) return;
        Iterator<DeviceListView<M>> iterator = super.views.iterator();
        while (iterator.hasNext()) {
            DeviceListView<M> view = (DeviceListView) iterator.next();
            view.showData(data);
        }
        viewCommands.afterApply(setDataCommand);
    }

    @Override
    public void startUpdate() {
        // startUpdate and hideUpdate have different tags, so neither removes the other from the
        // queue.
        StartUpdateCommand startUpdateCommand = new StartUpdateCommand();
        viewCommands.beforeApply(startUpdateCommand);
        if (hasNotView()) return;
        Iterator<DeviceListView<M>> iterator = super.views.iterator();
        while (iterator.hasNext()) {
            DeviceListView<M> view = (DeviceListView) iterator.next();
            view.startUpdate();
        }
        viewCommands.afterApply(startUpdateCommand);
    }

    @Override
    public void hideUpdate() {
        // Example: startUpdate followed by hideUpdate leaves both at the end of the queue in that
        // order, so a reattached view runs both and ends with the indicator hidden.
        HideUpdateCommand hideUpdateCommand = new HideUpdateCommand();
        viewCommands.beforeApply(hideUpdateCommand);
        if (hasNotView()) return;
        Iterator<DeviceListView<M>> iterator = super.views.iterator();
        while (iterator.hasNext()) {
            DeviceListView<M> view = (DeviceListView) iterator.next();
            view.hideUpdate();
        }
        viewCommands.afterApply(hideUpdateCommand);
    }

    @Override
    public void setLoading(int loadingAnimationRes, boolean alpha) {
        // The tag is showLoading, not setLoading. AddToEndSingleStrategy matches by tag, so each
        // call replaces the previous loading command.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loadingAnimationRes, alpha);
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        Iterator<DeviceListView<M>> iterator = super.views.iterator();
        while (iterator.hasNext()) {
            DeviceListView<M> view = (DeviceListView) iterator.next();
            view.setLoading(loadingAnimationRes, alpha);
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * progress and visible hold setLoading's animation resource and alpha flag, which apply passes
     * back unchanged.
     */
    public class ShowLoadingCommand extends ViewCommand<DeviceListView<M>> {
        public final int progress;
        public final boolean visible;

        public ShowLoadingCommand(int progress, boolean visible) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.progress = progress;
            this.visible = visible;
        }

        /**
         * apply is what the queue calls on replay; the direct calls in setLoading do not go
         * through it.
         */
        public void apply(DeviceListView<M> view) {
            view.setLoading(this.progress, this.visible);
        }
    }

    public class SignOutCommand extends ViewCommand<DeviceListView<M>> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        public void apply(DeviceListView<M> view) {
            view.signOut();
        }
    }

    /**
     * Carries all three toast arguments, so a replay shows the same error with the same placement
     * and length.
     */
    public class ShowErrorToastCommand extends ViewCommand<DeviceListView<M>> {
        public final Throwable error;
        public final ToastAlignment position;
        public final ToastLength duration;

        public ShowErrorToastCommand(Throwable error, ToastAlignment position, ToastLength duration) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.position = position;
            this.duration = duration;
        }

        public void apply(DeviceListView<M> view) {
            view.showError(this.error, this.position, this.duration);
        }
    }

    /**
     * Unlike ShowErrorToastCommand, the plain error is single-state. It stays queued and is
     * replayed to every later view until another single-state command clears it.
     */
    public class ShowErrorCommand extends ViewCommand<DeviceListView<M>> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", SingleStateStrategy.class);
            this.error = error;
        }

        public void apply(DeviceListView<M> view) {
            view.showError(this.error);
        }
    }

    /**
     * Holds the data reference as given, so a replay passes that same object again.
     */
    public class SetDataCommand extends ViewCommand<DeviceListView<M>> {
        public final M data;

        public SetDataCommand(M data) {
            super("setData", SingleStateStrategy.class);
            this.data = data;
        }

        public void apply(DeviceListView<M> view) {
            view.showData(this.data);
        }
    }

    /**
     * Both delete results use SingleStateStrategy, so whichever came last is the only command a
     * reattached view receives.
     */
    public class ShowDeletedWithClearWindowTaskCommand extends ViewCommand<DeviceListView<M>> {
        public ShowDeletedWithClearWindowTaskCommand() {
            super("showSuccessDeletedWithClearWindowTask", SingleStateStrategy.class);
        }

        public void apply(DeviceListView<M> view) {
            view.showSuccessDeletedWithClearWindowTask();
        }
    }

    public class ShowDeletedAndCloseWindowCommand extends ViewCommand<DeviceListView<M>> {
        public ShowDeletedAndCloseWindowCommand() {
            super("showSuccessDeletedAndCloseWindow", SingleStateStrategy.class);
        }

        public void apply(DeviceListView<M> view) {
            view.showSuccessDeletedAndCloseWindow();
        }
    }

    public class ShowUpdatedCommand extends ViewCommand<DeviceListView<M>> {
        public ShowUpdatedCommand() {
            super("showSuccessUpdated", OneExecutionStateStrategy.class);
        }

        public void apply(DeviceListView<M> view) {
            view.showSuccessUpdated();
        }
    }

    public class HideUpdateCommand extends ViewCommand<DeviceListView<M>> {
        public HideUpdateCommand() {
            super("hideUpdate", AddToEndSingleStrategy.class);
        }

        public void apply(DeviceListView<M> view) {
            view.hideUpdate();
        }
    }

    public class StartUpdateCommand extends ViewCommand<DeviceListView<M>> {
        public StartUpdateCommand() {
            super("startUpdate", AddToEndSingleStrategy.class);
        }

        public void apply(DeviceListView<M> view) {
            view.startUpdate();
        }
    }

    @Override
    public void applyTheme(app.theme.ThemeMode appThemeType) {
        // An anonymous command tagged applyTheme with OneExecutionStateStrategy. It captures
        // appThemeType, so if no view is attached now, the next view receives this theme once.
        ViewCommand<DeviceListView<M>> command = new ViewCommand<DeviceListView<M>>("applyTheme", OneExecutionStateStrategy.class) {
            @Override
            public void apply(DeviceListView<M> view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeviceListView<M> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }
}
