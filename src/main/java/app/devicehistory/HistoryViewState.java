/*
 * Moxy view state for the history screen that sits between the presenter and any attached views.
 * Each view method wraps its arguments in a command, passes it to the command queue through
 * beforeApply, forwards the call to every attached view, and then calls afterApply. The strategy
 * named in each command's constructor decides what the queue keeps, so a view that attaches later
 * replays only the commands still stored. With no view attached, a method returns before it
 * forwards anything or calls afterApply, so the queue stays as beforeApply left it.
 */
package app.devicehistory;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

public class HistoryViewState<M> extends MvpViewState<HistoryView<M>> implements HistoryView<M> {
    @Override
    public void signOut() {
        SignOutCommand command = new SignOutCommand();
        // Under SingleStateStrategy this clears every queued command and keeps only the sign-out,
        // so a view that attaches later replays nothing else.
        this.viewCommands.beforeApply(command);

        // Returning here skips afterApply, so whatever the strategy stored stays queued for the
        // next view that attaches.
        if (hasNotView())
            return;

        for (HistoryView<M> view : this.views) {
            view.signOut();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Stored form of signOut; apply replays it on a view that attaches after the call was queued.
     */
    public class SignOutCommand extends ViewCommand<HistoryView<M>> {

        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(HistoryView<M> mvpView) {
            mvpView.signOut();
        }
    }

    @Override
    public void showError(Throwable exception) {
        ShowErrorCommand command = new ShowErrorCommand(exception);
        // SingleStateStrategy again: a queued error replaces all earlier commands, including any
        // queued data.
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HistoryView<M> view : this.views) {
            view.showError(exception);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<HistoryView<M>> {
        public final Throwable exception;

        public ShowErrorCommand(Throwable exception) {
            super("showError", SingleStateStrategy.class);

            this.exception = exception;
        }

        @Override
        public void apply(HistoryView<M> mvpView) {
            mvpView.showError(exception);
        }
    }

    @Override
    public void showEventOnMap() {
        ShowEventOnMapCommand command = new ShowEventOnMapCommand();
        // SkipStrategy stores nothing, so with no view attached this request is dropped instead of
        // being replayed later.
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HistoryView<M> view : this.views) {
            view.showEventOnMap();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowEventOnMapCommand extends ViewCommand<HistoryView<M>> {
        public ShowEventOnMapCommand() {
            super("showEventOnMap", SkipStrategy.class);
        }

        @Override
        public void apply(HistoryView<M> mvpView) {
            mvpView.showEventOnMap();
        }
    }

    @Override
    public void showError(Throwable exception, ToastAlignment alignment, ToastLength length) {
        ShowErrorToastCommand command = new ShowErrorToastCommand(exception, alignment, length);
        // OneExecutionStateStrategy appends the command here and afterApply removes it once it is
        // delivered, so the toast error shows one time; with no view attached it waits in the
        // queue for the next view.
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HistoryView<M> view : this.views) {
            view.showError(exception, alignment, length);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorToastCommand extends ViewCommand<HistoryView<M>> {
        public final Throwable exception;
        public final ToastAlignment alignment;
        public final ToastLength length;

        public ShowErrorToastCommand(Throwable exception,ToastAlignment alignment, ToastLength length) {
            // Its tag differs from the plain showError command's tag, although both call an
            // overload of showError.
            super("showErrorToast", OneExecutionStateStrategy.class);

            this.exception = exception;
            this.alignment = alignment;
            this.length = length;
        }

        @Override
        public void apply(HistoryView<M> mvpView) {
            mvpView.showError(exception, alignment, length);
        }
    }

    @Override
    public void showData(M data) {
        SetDataCommand command = new SetDataCommand(data);
        // Like sign-out and the plain error, this clears the queue, so a later view receives only
        // the newest data.
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HistoryView<M> view : this.views) {
            view.showData(data);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetDataCommand extends ViewCommand<HistoryView<M>> {
        public final M data;

        public SetDataCommand(M data) {
            super("setData", SingleStateStrategy.class);

            this.data = data;
        }

        @Override
        public void apply(HistoryView<M> mvpView) {
            mvpView.showData(data);
        }
    }

    @Override
    public void showTrack(long duration) {
        ShowTrackCommand command = new ShowTrackCommand(duration);
        // The duration passes through unchanged; SkipStrategy means the track is shown only on
        // views attached at this moment.
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HistoryView<M> view : this.views) {
            view.showTrack(duration);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowTrackCommand extends ViewCommand<HistoryView<M>> {
        public final long duration;

        public ShowTrackCommand(long duration) {
            super("showTrack", SkipStrategy.class);

            this.duration = duration;
        }

        @Override
        public void apply(HistoryView<M> mvpView) {
            mvpView.showTrack(duration);
        }
    }

    @Override
    public void showEventInfoDialog() {
        ShowEventInfoDialogCommand command = new ShowEventInfoDialogCommand();
        // This is also skipped when no view is attached, so the dialog never appears on reattach.
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HistoryView<M> view : this.views) {
            view.showEventInfoDialog();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowEventInfoDialogCommand extends ViewCommand<HistoryView<M>> {
        public ShowEventInfoDialogCommand() {
            super("showEventInfoDialog", SkipStrategy.class);
        }

        @Override
        public void apply(HistoryView<M> mvpView) {
            mvpView.showEventInfoDialog();
        }
    }

    @Override
    public void setLoading(int id, boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(id, show);
        // AddToEndSingleStrategy drops an earlier queued loading command before it appends this
        // one, so only the latest id and show pair is replayed, whatever its id.
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HistoryView<M> view : this.views) {
            view.setLoading(id, show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<HistoryView<M>> {
        public final int id;
        public final boolean show;

        public ShowLoadingCommand(int id, boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);

            this.id = id;
            this.show = show;
        }

        @Override
        public void apply(HistoryView<M> mvpView) {
            mvpView.setLoading(id, show);
        }
    }

    @Override
    public void applyTheme(app.theme.ThemeMode appThemeType) {
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        // Under OneExecutionStateStrategy the theme change stays queued until one delivery, either
        // now or when a view next attaches, and is then removed.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (HistoryView<M> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<HistoryView<M>> {
        public final app.theme.ThemeMode appThemeType;

        public ApplyThemeCommand(app.theme.ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(HistoryView<M> view) {
            view.applyTheme(appThemeType);
        }
    }
}
