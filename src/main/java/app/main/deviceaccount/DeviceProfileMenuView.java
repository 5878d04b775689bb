/*
 * A Moxy view contract for the device profile menu, extending the LCE view.
 */
package app.main.deviceaccount;

import app.ui.lce.LceView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * By default each command keeps only its latest call in the view state and replays it when a view
 * reattaches.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface DeviceProfileMenuView<V> extends LceView<V> {

    /**
     * Navigation runs once and is not stored, so reattaching the view does not open the device
     * manager again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void openDeviceManager();
}
