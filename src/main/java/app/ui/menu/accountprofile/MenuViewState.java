/*
 * Moxy view state that turns each view call into a command, queues it according to the command's
 * strategy and delivers it to every attached view; commands queued while no view is attached are
 * replayed by Moxy on attach. Data, full-screen errors and sign-out use SingleStateStrategy, so
 * each one replaces the whole queue and a reattached view sees only the latest of them. Toast
 * errors and theme changes run once, and loading keeps only its newest entry.
 */
package app.ui.menu.accountprofile;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

import app.toast.ToastAlignment;
import app.toast.ToastLength;

public class MenuViewState<V> extends MvpViewState<MenuView<V>> implements MenuView<V> {
    @Override
    public void signOut() {
        MenuViewState.SignOutCommand command = new MenuViewState.SignOutCommand();
        // beforeApply records the command in the queue first, so it is kept even when no view is
        // attached and the method delivers nothing.
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            ;
        } else {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                MenuView view = (MenuView) iterator.next();
                view.signOut();
            }

            // afterApply follows delivery to all views; it is skipped when no view is attached,
            // which leaves the command queued.
            this.viewCommands.afterApply((ViewCommand) command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        MenuViewState.ShowErrorCommand command = new MenuViewState.ShowErrorCommand(throwable);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            ;
        } else {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                MenuView view = (MenuView) iterator.next();
                view.showError(throwable);
            }

            this.viewCommands.afterApply((ViewCommand) command);
        }
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment alignment, ToastLength length) {
        MenuViewState.ShowErrorToastCommand command = new MenuViewState.ShowErrorToastCommand(throwable, alignment, length);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            ;
        } else {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                MenuView view = (MenuView) iterator.next();
                view.showError(throwable, alignment, length);
            }

            // For this OneExecutionStateStrategy command, afterApply removes it from the queue, so
            // a toast shown once is not replayed to a reattached view; with no view attached it
            // stays queued and is shown on attach.
            this.viewCommands.afterApply((ViewCommand) command);
        }
    }

    @Override
    public void showData(V data) {
        MenuViewState.SetDataCommand command = new MenuViewState.SetDataCommand(data);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            ;
        } else {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                MenuView view = (MenuView) iterator.next();
                view.showData(data);
            }

            this.viewCommands.afterApply((ViewCommand) command);
        }
    }

    @Override
    public void setLoading(int progress, boolean subscribed) {
        MenuViewState.ShowLoadingCommand command = new MenuViewState.ShowLoadingCommand(progress, subscribed);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            ;
        } else {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                MenuView view = (MenuView) iterator.next();
                view.setLoading(progress, subscribed);
            }

            this.viewCommands.afterApply((ViewCommand) command);
        }
    }

    /**
     * Carries the throwable, alignment and length so that a queued toast can be replayed with the
     * same placement.
     */
    public class ShowErrorToastCommand extends ViewCommand<MenuView<V>> {
        public final Throwable error;
        public final ToastAlignment position;
        public final ToastLength duration;

        public ShowErrorToastCommand(Throwable error, ToastAlignment position, ToastLength duration) {
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.error = error;
            this.position = position;
            this.duration = duration;
        }

        @Override
        public void apply(MenuView<V> view) {
            view.showError(this.error, this.position, this.duration);
        }
    }

    public class SignOutCommand extends ViewCommand<MenuView<V>> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(MenuView<V> view) {
            view.signOut();
        }
    }

    /**
     * Its fields keep the two setLoading arguments under the names state and visible; the tag
     * showLoading is what AddToEndSingleStrategy matches, so a newer loading command replaces the
     * older one.
     */
    public class ShowLoadingCommand extends ViewCommand<MenuView<V>> {
        public final int state;
        public final boolean visible;

        public ShowLoadingCommand(int state, boolean visible) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.state = state;
            this.visible = visible;
        }

        @Override
        public void apply(MenuView<V> view) {
            view.setLoading(this.state, this.visible);
        }
    }

    /**
     * Because this uses SingleStateStrategy, a later setData or signOut clears it from the queue,
     * and it clears them in turn.
     */
    public class ShowErrorCommand extends ViewCommand<MenuView<V>> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", SingleStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MenuView<V> view) {
            view.showError(this.error);
        }
    }

    /**
     * Stores the data object as given; a view attached later receives the same reference through
     * apply.
     */
    public class SetDataCommand extends ViewCommand<MenuView<V>> {
        public final V data;

        public SetDataCommand(V data) {
            super("setData", SingleStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(MenuView<V> view) {
            view.showData(this.data);
        }
    }

    @Override
    public void applyTheme(app.theme.ThemeMode appThemeType) {
        // Built as an anonymous command with the tag applyTheme and the one-execution strategy, so
        // a theme change is delivered once and dropped after delivery.
        ViewCommand<MenuView<V>> command = new ViewCommand<MenuView<V>>("applyTheme", moxy.viewstate.strategy.OneExecutionStateStrategy.class) {
            @Override
            public void apply(MenuView<V> view) {
                view.applyTheme(appThemeType);
            }
        };
        viewCommands.beforeApply(command);
        // Returning early skips afterApply and leaves the command queued for the next attached
        // view, the same as the empty branches above.
        if (hasNotView()) {
            return;
        }
        for (MenuView<V> view : views) {
            view.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }
}
