package app.pinlock2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

public class PinLockViewState extends MvpViewState<PinLockView> implements PinLockView {

    private void apply(ViewCommand<PinLockView> command) {
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PinLockView view : views) {
            command.apply(view);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPinLock(boolean cancelable, String correctPinCode) {
        apply(new Command("showPinLock", AddToEndSingleStrategy.class) {
            @Override
            public void apply(PinLockView view) {
                view.showPinLock(cancelable, correctPinCode);
            }
        });
    }

    @Override
    public void showPinCreation() {
        apply(new Command("showPinCreation", AddToEndSingleStrategy.class) {
            @Override
            public void apply(PinLockView view) {
                view.showPinCreation();
            }
        });
    }

    @Override
    public void goToUnlockedActivity() {
        apply(new Command("goToUnlockedActivity", OneExecutionStateStrategy.class) {
            @Override
            public void apply(PinLockView view) {
                view.goToUnlockedActivity();
            }
        });
    }

    @Override
    public void setFinishResultFail() {
        apply(new Command("setFinishResultFail", OneExecutionStateStrategy.class) {
            @Override
            public void apply(PinLockView view) {
                view.setFinishResultFail();
            }
        });
    }

    @Override
    public void returnToAppStartScreen() {
        apply(new Command("returnToAppStartScreen", OneExecutionStateStrategy.class) {
            @Override
            public void apply(PinLockView view) {
                view.returnToAppStartScreen();
            }
        });
    }

    @Override
    public void closeApp() {
        apply(new Command("closeApp", OneExecutionStateStrategy.class) {
            @Override
            public void apply(PinLockView view) {
                view.closeApp();
            }
        });
    }

    public abstract static class Command extends ViewCommand<PinLockView> {
        public Command(String tag, Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }
    }
}
