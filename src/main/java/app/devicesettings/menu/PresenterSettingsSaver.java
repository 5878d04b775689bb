/*
 * Lets the settings editor save through the presenter that opened it, by exposing that presenter
 * as a SettingsSaver.
 */
package app.devicesettings.menu;

import app.usecase.base.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.melritra.pandoraevo.ui.deviceSettings.menu.DeviceSettingsMenuPresenter;

public final class PresenterSettingsSaver implements SettingsSaver {
    public final DeviceSettingsMenuPresenter presenter;

    public PresenterSettingsSaver(DeviceSettingsMenuPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A suspend call that returns either the presenter's result or the coroutine suspension
     * marker, and resumes the continuation later in the second case.
     */
    @Override
    public Object saveSettings(Continuation<? super Result<Unit>> continuation) {
        return this.presenter.saveSettingsAsync(continuation);
    }
}
