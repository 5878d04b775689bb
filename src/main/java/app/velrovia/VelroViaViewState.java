/*
 * Moxy view state for VelroViaView that stands between the presenter and any number of attached
 * views. When no view is attached, each method returns before afterApply, so even a one-shot
 * command stays queued and MvpViewState replays it when a view attaches. The strategies differ by
 * command. SignOutCommand, ShowErrorCommand and SetDataCommand clear the whole queue, and
 * ShowLoadingCommand replaces only an earlier loading command. The remaining commands are dropped
 * once they have been delivered. Each nested command stores the call's arguments so that a replay
 * can repeat the call exactly.
 */
package app.velrovia;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

import moxy.MvpView;
import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Buffers calls to VelroViaView<M> so that views attached later, or recreated, get commands
 * according to each command's strategy. Every method follows the same order: record, deliver,
 * settle.
 */
public class VelroViaViewState<M> extends MvpViewState<VelroViaView<M>> implements VelroViaView<M> {

    @Override
    public void hideUpdateDialog() {
        final HideUpdateDialogCommand hideUpdateDialogCommand = new HideUpdateDialogCommand();
        // The strategy sees the command before delivery; a one-shot command is added to the queue
        // at this point.
        viewCommands.beforeApply(hideUpdateDialogCommand);

        // With no view attached, returning here skips afterApply, so the command stays queued
        // until the next attach replays it.
        if (hasNotView()) {
            return;
        }

        for (VelroViaView<M> view : views) {
            view.hideUpdateDialog();
        }

        // Under OneExecutionStateStrategy this removes the delivered command, so a later reattach
        // does not repeat it.
        viewCommands.afterApply(hideUpdateDialogCommand);
    }

    @Override
    public void signOut() {
        // SingleStateStrategy empties the queue before adding this command, so after sign-out a
        // reattached view replays only the sign-out, not earlier data, loading or pending dialogs.
        final SignOutCommand signOutCommand = new SignOutCommand();
        viewCommands.beforeApply(signOutCommand);

        if (hasNotView()) {
            return;
        }

        for (VelroViaView<M> view : views) {
            view.signOut();
        }

        viewCommands.afterApply(signOutCommand);
    }

    @Override
    public void showUpdateDialog() {
        final ShowUpdateDialogCommand showUpdateDialogCommand = new ShowUpdateDialogCommand();
        viewCommands.beforeApply(showUpdateDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (VelroViaView<M> view : views) {
            view.showUpdateDialog();
        }

        viewCommands.afterApply(showUpdateDialogCommand);
    }

    @Override
    public void showError(Throwable p1) {
        // Also single-state: a queued error replaces any queued data or loading command, so a
        // recreated view shows only the error.
        final ShowErrorCommand showErrorCommand = new ShowErrorCommand(p1);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (VelroViaView<M> view : views) {
            view.showError(p1);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError(Throwable p1, ToastAlignment p2, ToastLength p3) {
        // The toast variant is one-shot, so it is delivered once and does not wipe the queue the
        // way the plain error does.
        final ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(p1, p2, p3);
        viewCommands.beforeApply(showErrorToastCommand);

        if (hasNotView()) {
            return;
        }

        for (VelroViaView<M> view : views) {
            view.showError(p1, p2, p3);
        }

        viewCommands.afterApply(showErrorToastCommand);
    }

    @Override
    public void showData(M p1) {
        // Single-state as well: setLoading(id, true) followed by showData(x) while detached leaves
        // only SetDataCommand queued, so the reattached view gets the data and never sees the
        // loading call.
        final SetDataCommand setDataCommand = new SetDataCommand(p1);
        viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) {
            return;
        }

        for (VelroViaView<M> view : views) {
            view.showData(p1);
        }

        viewCommands.afterApply(setDataCommand);
    }

    @Override
    public void showUpdateSuccess() {
        final ShowUpdateSuccessCommand showUpdateSuccessCommand = new ShowUpdateSuccessCommand();
        viewCommands.beforeApply(showUpdateSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (VelroViaView<M> view : views) {
            view.showUpdateSuccess();
        }

        viewCommands.afterApply(showUpdateSuccessCommand);
    }

    @Override
    public void showUpdateError(Throwable p1) {
        final ShowUpdateErrorCommand showUpdateErrorCommand = new ShowUpdateErrorCommand(p1);
        viewCommands.beforeApply(showUpdateErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (VelroViaView<M> view : views) {
            view.showUpdateError(p1);
        }

        viewCommands.afterApply(showUpdateErrorCommand);
    }

    @Override
    public void setLoading(int p1, boolean p2) {
        // AddToEndSingleStrategy removes any earlier ShowLoadingCommand and appends this one;
        // setLoading(id, true) then setLoading(id, false) while detached leaves only the false
        // call queued, next to any other commands.
        final ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(p1, p2);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (VelroViaView<M> view : views) {
            view.setLoading(p1, p2);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * One-shot replay record of the three-argument showError; source holds the ToastAlignment and
     * target holds the ToastLength, and both are passed back in that order.
     */
    public class ShowErrorToastCommand extends ViewCommand {

        public final Throwable error;

        public final ToastAlignment source;

        public final ToastLength target;

        public ShowErrorToastCommand(Throwable p1, ToastAlignment p2, ToastLength p3) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = p1;
            this.source = p2;
            this.target = p3;
        }

        @Override
        public void apply(MvpView viewer) {
            ((VelroViaView) viewer).showError(error, source, target);
        }
    }

    public class SignOutCommand extends ViewCommand {

        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MvpView viewer) {
            ((VelroViaView) viewer).signOut();
        }
    }

    public class ShowLoadingCommand extends ViewCommand {

        public final int messageId;

        public final boolean visible;

        public ShowLoadingCommand(int p1, boolean p2) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.messageId = p1;
            this.visible = p2;
        }

        @Override
        public void apply(MvpView viewer) {
            ((VelroViaView) viewer).setLoading(messageId, visible);
        }
    }

    public class ShowErrorCommand extends ViewCommand {

        public final Throwable error;

        public ShowErrorCommand(Throwable p1) {
            super("showError", SingleStateStrategy.class);
            this.error = p1;
        }

        @Override
        public void apply(MvpView viewer) {
            ((VelroViaView) viewer).showError(error);
        }
    }

    /**
     * Keeps a reference to the data object, so a replay shows that object in whatever state it has
     * when the replay happens.
     */
    public class SetDataCommand extends ViewCommand {

        public final M data;

        public SetDataCommand(M p1) {
            super("setData", SingleStateStrategy.class);
            this.data = p1;
        }

        @Override
        public void apply(MvpView viewer) {
            ((VelroViaView) viewer).showData(data);
        }
    }

    public class ShowUpdateErrorCommand extends ViewCommand {

        public final Throwable error;

        public ShowUpdateErrorCommand(Throwable p1) {
            super("showUpdateError", OneExecutionStateStrategy.class);
            this.error = p1;
        }

        @Override
        public void apply(MvpView viewer) {
            ((VelroViaView) viewer).showUpdateError(error);
        }
    }

    public class ShowUpdateSuccessCommand extends ViewCommand {

        public ShowUpdateSuccessCommand() {
            super("showUpdateSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView viewer) {
            ((VelroViaView) viewer).showUpdateSuccess();
        }
    }

    public class HideUpdateDialogCommand extends ViewCommand {

        public HideUpdateDialogCommand() {
            super("hideUpdateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView viewer) {
            ((VelroViaView) viewer).hideUpdateDialog();
        }
    }

    public class ShowUpdateDialogCommand extends ViewCommand {

        public ShowUpdateDialogCommand() {
            super("showUpdateDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView viewer) {
            ((VelroViaView) viewer).showUpdateDialog();
        }
    }

    /**
     * Theme changes are one-shot: they are delivered at once to attached views, or held until the
     * next attach and then dropped, so later recreated views do not receive the theme again.
     */
    @Override
    public void applyTheme(ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (VelroViaView<M> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Typed to the generic view, so apply receives VelroViaView directly without the cast that the
     * raw commands need.
     */
    public class ApplyThemeCommand extends ViewCommand<VelroViaView<M>> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(VelroViaView<M> view) {
            view.applyTheme(appThemeType);
        }
    }
}
