package app.pin.lock;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PinLockViewState extends MvpViewState<PinLockView> implements PinLockView {

    @Override
    public void goToPinLock() {
        GoToPinLockCommand command = new GoToPinLockCommand();
        // The command is recorded before the view check, so a call made while no view is attached
        // is kept and replayed when one attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinLockView view : views) {
            view.goToPinLock();
        }
        // Under the one-execution strategy this drops the command once delivered, so a later
        // attach does not repeat it.
        viewCommands.afterApply(command);
    }

    public class GoToPinLockCommand extends ViewCommand<PinLockView> {

        public GoToPinLockCommand() {
            super("goToPinLock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinLockView view) {
            view.goToPinLock();
        }
    }
}
