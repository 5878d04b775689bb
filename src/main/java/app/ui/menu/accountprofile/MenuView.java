/*
 * Moxy view contract for the menu; commands without their own strategy use AddToEndSingleStrategy.
 */
package app.ui.menu.accountprofile;

import app.ui.lce.LceView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface MenuView<V> extends LceView<V> {
}
