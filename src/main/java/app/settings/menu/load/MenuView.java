/*
 * Moxy view contract that adds a typed setData call to the sign-out and error view, with the
 * latest setData kept for replay.
 */
package app.settings.menu.load;

import app.auth.pinlock.check.SignOutErrorView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface MenuView<V> extends SignOutErrorView {

    void setData(V data);
}
