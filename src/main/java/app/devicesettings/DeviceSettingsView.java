package app.devicesettings;

import app.auth.pinlock.check.SignOutErrorView;
import app.settings.item.Item;

import java.util.List;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.SingleState;

public interface DeviceSettingsView extends SignOutErrorView {

    /**
     * Replaces the whole command history, so a recreated view gets just the latest list.
     */
    @SingleState
    void showSettings(List<? extends Item<?>> data);

    /**
     * Not replayed, so a recreated view does not reopen the loading dialog.
     */
    @StateStrategyType(SkipStrategy.class)
    void showSaveSettingsLoading();


    @AddToEndSingle
    void askPin();

    @StateStrategyType(SkipStrategy.class)
    void showSuccessSettingSend();

    @StateStrategyType(SkipStrategy.class)
    void showErrorSettingSend();
}
