/*
 * Calls the presenter makes to drive the device-settings menu, on top of the LCE calls. Methods
 * under SkipStrategy are not kept for a view that attaches later, while the PIN prompt is kept
 * once.
 */
package app.devicesettings.menu;

import app.settings.item.Item;
import app.ui.lce.LceView;

import java.util.List;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface DeviceSettingsMenuView<M> extends LceView<M> {
    @StateStrategyType(SkipStrategy.class)
    void showSettingsEditor(long deviceId, String title, List<? extends Item<?>> childrenSetting, SettingsSaver settingsSaver);

    @AddToEndSingle
    void showPinDialog();

    @StateStrategyType(SkipStrategy.class)
    void showSaveProgress();

    @StateStrategyType(SkipStrategy.class)
    void showSaveSuccess();

    @StateStrategyType(SkipStrategy.class)
    void showSaveError();
}
