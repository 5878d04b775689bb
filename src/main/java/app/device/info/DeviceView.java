package app.device.info;

import app.ui.lce.LceView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Screen contract for device data; its commands replace the last queued one of the same kind
 * unless a method sets its own strategy.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface DeviceView<V> extends LceView<V> {

    /**
     * Navigation runs once and is not replayed when a view reattaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void openDeviceManager();
}
