/*
 * Declares the screen callbacks that a presenter drives, with Moxy strategies deciding which calls
 * are remembered for a view that reattaches. The interface default keeps only the latest call of
 * each method. One-execution methods run once, and skip-marked list methods reach only views
 * attached at that moment and are not replayed.
 */
package app.settings.control;

import java.util.List;

import app.list.model.ListItem;
import app.ui.lce.LceView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.Skip;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AppControlSettingsView<M> extends LceView<M> {
    /**
     * Loading and the update dialog run once, so a recreated view is not shown them again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLoading();

    /**
     * Item lists are left out of the saved state, so a reattached view receives no lists until the
     * presenter sends them again.
     */
    @StateStrategyType(SkipStrategy.class)
    void showControlButtons(List<? extends ListItem> itemsList);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUpdateDialog();

    @StateStrategyType(SkipStrategy.class)
    void showMainStatuses(List<? extends ListItem> itemsList);

    @StateStrategyType(SkipStrategy.class)
    void showAdditionalStatuses(List<? extends ListItem> itemsList);

    @StateStrategyType(SkipStrategy.class)
    void showTemperatureSources(List<? extends ListItem> itemsList);

    @StateStrategyType(SkipStrategy.class)
    void showDistanceSources(List<? extends ListItem> itemsList);

    @StateStrategyType(SkipStrategy.class)
    void showFuelSources(List<? extends ListItem> itemsList);

    @StateStrategyType(SkipStrategy.class)
    void showMileageSources(List<? extends ListItem> itemsList);

    @StateStrategyType(SkipStrategy.class)
    void showStatusItems(List<? extends ListItem> itemsList);

    /**
     * The Skip alias behaves the same as the SkipStrategy marks on the neighbouring methods.
     */
    @Skip
    void showFooterItems(List<? extends ListItem> itemsList);

    @StateStrategyType(SkipStrategy.class)
    void showHeaderItems(List<? extends ListItem> itemsList);

    @StateStrategyType(SkipStrategy.class)
    void showTemperatureItems(List<? extends ListItem> itemsList);

    @StateStrategyType(SkipStrategy.class)
    void showSensorItems(List<? extends ListItem> itemsList);

    @StateStrategyType(SkipStrategy.class)
    void showConnectionItems(List<? extends ListItem> itemsList);

    @StateStrategyType(SkipStrategy.class)
    void showSecurityItems(List<? extends ListItem> itemsList);
}
