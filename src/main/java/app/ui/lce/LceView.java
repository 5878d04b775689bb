/*
 * Moxy view contract for loading, content and error screens, with sign-out inherited from its
 * parent. showData and showError use SingleStateStrategy, and the unannotated setLoading takes the
 * interface default, AddToEndSingleStrategy.
 */
package app.ui.lce;

import app.auth.pinlock.check.SignOutErrorView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface LceView<M> extends SignOutErrorView {
    @StateStrategyType(SingleStateStrategy.class)
    void showData(M data);

    @StateStrategyType(SingleStateStrategy.class)
    void showError(Throwable throwable);

    void setLoading(int messageLabel, boolean show);
}
