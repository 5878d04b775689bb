/*
 * Holds the suspended state of the presenter's saveSettingsAsync between resumptions: the resumed
 * value in result and the current step in label.
 */
package app.devicesettings.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.melritra.pandoraevo.ui.deviceSettings.menu.DeviceSettingsMenuPresenter;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.deviceSettings.menu.DeviceSettingsMenuPresenter", f = "DeviceSettingsMenuPresenter.kt", l = {106}, m = "saveSettingsAsync")
public final class SaveSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceSettingsMenuPresenter presenter;

    public SaveSettingsContinuation(DeviceSettingsMenuPresenter deviceSettingsMenuPresenter, Continuation<? super SaveSettingsContinuation> completion) {
        super((Continuation) completion);
        this.presenter = deviceSettingsMenuPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Setting the top bit of label tells saveSettingsAsync that this is a resumption, so it
        // reuses this object instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return DeviceSettingsMenuPresenter.saveSettingsAsync(this.presenter, this);
    }
}
