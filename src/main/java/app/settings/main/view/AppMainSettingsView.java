/*
 * View contract the settings presenter drives through Moxy: besides the loading, content and error
 * calls inherited from LceView, it opens choice dialogs filled from list items, a PIN creation
 * screen and a reboot dialog.
 */
package app.settings.main.view;

import java.util.List;

import app.ui.lce.LceView;
import app.list.model.ListItem;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface AppMainSettingsView<M> extends LceView<M> {

	void showChangeRenderQualityDialog(List<? extends ListItem> items);

	/**
	 * Not queued: a call made while no view is attached is dropped instead of replayed.
	 */
	@StateStrategyType(SkipStrategy.class)
	void showCreatePin();

	void showChangeAppThemeDialog(List<? extends ListItem> items);

	void showChangeAppLangDialog(List<? extends ListItem> items);

	void showRebootDialog();

	void showChangeMapDialog(List<? extends ListItem> items);

	void showChangeNotificationRuleDialog(List<? extends ListItem> items);

	void showChangeMapThemeDialog(List<? extends ListItem> items);
}
