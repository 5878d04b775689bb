/*
 * Moxy view contract adding signOut to BaseView; its SingleStateStrategy lets a signOut command
 * replace everything queued for the view.
 */
package app.auth.pinlock.check;

import app.ui.base.fragment.BaseView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface SignOutErrorView extends BaseView {
    @StateStrategyType(SingleStateStrategy.class)
    void signOut();
}
