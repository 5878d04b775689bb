/*
 * Sits between a presenter and its DataView views. Each DataView method wraps the call in a
 * ViewCommand, registers it with the queue, calls every attached view directly, then reports it as
 * applied. Commands recorded while no view is attached are replayed via apply when one attaches.
 * The strategy passed to each command's constructor controls which queued commands are kept, and
 * so what a newly attached view receives.
 */
package app.auth.login.form;

import app.theme.ThemeMode;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

	/**
	 * Stands in for a real view on the presenter side; views and viewCommands are inherited from
	 * MvpViewState.
	 */
	public class DataViewState<M> extends MvpViewState<DataView<M>> implements DataView<M> {
			@Override
			public void signOut() {
					SignOutCommand signOutCommand = new SignOutCommand();
					// Registering before the view check keeps the command queued even with no
					// view, so it can be replayed later.
					viewCommands.beforeApply(signOutCommand);

					// Returning early skips afterApply, so a one-shot command is not removed
					// before any view has received it.
					if (hasNotView()) {
							return;
					}

					for (DataView<M> v : views) {
							v.signOut();
					}

					// afterApply lets the strategy discard commands meant to run once after they
					// reach the views.
					viewCommands.afterApply(signOutCommand);
			}
			public class SignOutCommand extends ViewCommand<DataView<M>> {
					/**
					 * SingleStateStrategy empties the queue and keeps only this command, so a
					 * later view sees only the sign-out.
					 */
					public SignOutCommand() { super("signOut", SingleStateStrategy.class); }

					@Override
					public void apply(DataView<M> mvpView) {
							mvpView.signOut();
					}
			}

			@Override
			public void showError(Throwable t) {
					ShowErrorCommand showErrorCommand = new ShowErrorCommand(t);

					viewCommands.beforeApply(showErrorCommand);

					if (hasNotView()) {
							return;
					}

					for (DataView<M> v : views) {
							v.showError(t);
					}

					viewCommands.afterApply(showErrorCommand);
			}

			public class ShowErrorCommand extends ViewCommand<DataView<M>> {
					public final Throwable t;

					public ShowErrorCommand(Throwable t) {
							// SingleStateStrategy again: the error replaces every queued command,
							// and a following showData or signOut replaces the error.
							super("showError", SingleStateStrategy.class);
							this.t = t;
					}

					@Override
					public void apply(DataView<M> mvpView) {

							mvpView.showError(t);
					}
			}
	
	// метод для показа ошибок и тостов

	@Override
	public void showError(Throwable t, ToastAlignment alignment, ToastLength length) {
			ShowErrorToastCommand showErrorToastCommand = new ShowErrorToastCommand(t, alignment, length);

			viewCommands.beforeApply(showErrorToastCommand);

			if (hasNotView()) {
				return;
		}

			for (DataView<M> v : views) {
				v.showError(t, alignment, length);
			}

			viewCommands.afterApply(showErrorToastCommand);
		}

	public class ShowErrorToastCommand extends ViewCommand<DataView<M>> {
			public final Throwable t;
			public final ToastAlignment alignment;
			public final ToastLength length;

			public ShowErrorToastCommand(Throwable t, ToastAlignment alignment, ToastLength length) {
					// Runs once: the toast command is held only until a view receives it, so
					// reattaching does not repeat the toast.
					super("showErrorToast", OneExecutionStateStrategy.class);
					this.t = t;
					this.alignment = alignment;
					this.length = length;
			}

			@Override
			public void apply(DataView<M> mvpView) {

					mvpView.showError(t, alignment, length);
			}
	}

			@Override
			public void showData(M data) {
					SetDataCommand setDataCommand = new SetDataCommand(data);

					viewCommands.beforeApply(setDataCommand);

					if (hasNotView()) {
							return;
					}

					for (DataView<M> v : views) {
							v.showData(data);
					}

					viewCommands.afterApply(setDataCommand);
			}


			public class SetDataCommand extends ViewCommand<DataView<M>> {
					public final M data;

					public SetDataCommand(M data) {
							// Tag setData replaces the whole queue: setLoading(50, true) then
							// showData(a) leaves only setData(a) for a new view.
							super("setData", SingleStateStrategy.class);
							this.data = data;
					}

					@Override
					public void apply(DataView<M> mvpView) {
							mvpView.showData(data);
					}
			}

			@Override
			public void showUpdateSuccess() {
					ShowUpdateSuccessCommand showUpdateSuccessCommand = new ShowUpdateSuccessCommand();

					viewCommands.beforeApply(showUpdateSuccessCommand);

					if (hasNotView()) {
							return;
					}

					for (DataView<M> v : views) {
							v.showUpdateSuccess();
					}

					viewCommands.afterApply(showUpdateSuccessCommand);
			}


			public class ShowUpdateSuccessCommand extends ViewCommand<DataView<M>> {
					/**
					 * Success is one-shot; afterApply removes it once an attached view has
					 * received it.
					 */
					public ShowUpdateSuccessCommand() { super("showUpdateSuccess", OneExecutionStateStrategy.class); }

					@Override
					public void apply(DataView<M> mvpView) {
							mvpView.showUpdateSuccess();
					}
			}

			@Override
			public void showUpdateError(Throwable t) {
					ShowUpdateErrorCommand showUpdateErrorCommand = new ShowUpdateErrorCommand(t);

					viewCommands.beforeApply(showUpdateErrorCommand);

					if (hasNotView()) {
							return;
					}

					for (DataView<M> v : views) {
							v.showUpdateError(t);
					}

					viewCommands.afterApply(showUpdateErrorCommand);
			}


			public class ShowUpdateErrorCommand extends ViewCommand<DataView<M>> {
					public final Throwable t;

					public ShowUpdateErrorCommand(Throwable t) {
							// The update error keeps its Throwable for replay and is dropped after
							// one delivery, like success.
							super("showUpdateError", OneExecutionStateStrategy.class);
							this.t = t;
					}

					@Override
					public void apply(DataView<M> mvpView) {

							mvpView.showUpdateError(t);
					}
			}

			@Override
			public void showUpdateLoading() {
					ShowUpdateLoadingCommand showUpdateLoadingCommand = new ShowUpdateLoadingCommand();

					viewCommands.beforeApply(showUpdateLoadingCommand);

					if (hasNotView()) {
							return;
					}

					for (DataView<M> v : views) {
							v.showUpdateLoading();
					}

					viewCommands.afterApply(showUpdateLoadingCommand);
			}


			public class ShowUpdateLoadingCommand extends ViewCommand<DataView<M>> {
					/**
					 * Showing and hiding update progress are separate one-shot commands; with no
					 * view attached both stay queued and replay in call order.
					 */
					public ShowUpdateLoadingCommand() { super("showUpdateLoading", OneExecutionStateStrategy.class); }

					@Override
					public void apply(DataView<M> mvpView) {
							mvpView.showUpdateLoading();
					}
			}
			@Override
			public void hideUpdateLoading() {
					HideUpdateLoadingCommand hideUpdateLoadingCommand = new HideUpdateLoadingCommand();

					viewCommands.beforeApply(hideUpdateLoadingCommand);

					if (hasNotView()) {
							return;
					}

					for (DataView<M> v : views) {
							v.hideUpdateLoading();
					}

					viewCommands.afterApply(hideUpdateLoadingCommand);
			}


			public class HideUpdateLoadingCommand extends ViewCommand<DataView<M>> {
					public HideUpdateLoadingCommand() { super("hideUpdateLoading", OneExecutionStateStrategy.class); }

					@Override
					public void apply(DataView<M> mvpView) {
							mvpView.hideUpdateLoading();
					}
			}
	    //------------------------------SETLOADING----------------------------//
			@Override
			public void setLoading(int progress, boolean visible) {
					ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(progress, visible);

					viewCommands.beforeApply(showLoadingCommand);

					if (hasNotView()) {
							return;
					}

					for (DataView<M> v : views) {
							v.setLoading(progress, visible);
					}

					viewCommands.afterApply(showLoadingCommand);
			}

			public class ShowLoadingCommand extends ViewCommand<DataView<M>> {
					public final int progress;
					public final boolean visible;

					public ShowLoadingCommand(int progress, boolean visible) {
							// AddToEndSingleStrategy drops earlier showLoading commands and
							// appends this one: setLoading(30, true) then setLoading(100, false)
							// keeps only (100, false).
							super("showLoading", AddToEndSingleStrategy.class);
							this.progress = progress;
							this.visible = visible;
					}

					@Override
					public void apply(DataView<M> mvpView) {
							mvpView.setLoading(progress, visible);
					}
			}

	

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        // The anonymous command captures appThemeType so a replay applies the same theme as the
        // original call.
        ViewCommand<DataView<M>> command = new ViewCommand<DataView<M>>("applyTheme", OneExecutionStateStrategy.class) {
            @Override
            public void apply(DataView<M> view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DataView<M> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }
}
