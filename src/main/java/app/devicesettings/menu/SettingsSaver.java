package app.devicesettings.menu;

import app.usecase.base.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending save. It returns the Result, or COROUTINE_SUSPENDED if it suspends.
 */
public interface SettingsSaver {
    Object saveSettings(Continuation<? super Result<Unit>> continuation);
}
