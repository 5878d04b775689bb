/*
 * Extends LceView with update-result and update-progress callbacks, which DataViewState in this
 * package implements by queueing each call as a Moxy command.
 */
package app.auth.login.form;

import app.ui.lce.LceView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = OneExecutionStateStrategy.class)
	public interface DataView<M> extends LceView<M> {

			@StateStrategyType(value = OneExecutionStateStrategy.class)
			void showUpdateSuccess();

			@StateStrategyType(value = OneExecutionStateStrategy.class)
			void showUpdateError(Throwable t);

			void showUpdateLoading();

			void hideUpdateLoading();
	}
