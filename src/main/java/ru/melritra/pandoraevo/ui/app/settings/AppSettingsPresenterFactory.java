/*
 * Shared factory passed to the settings activity's Moxy delegate. invoke returns a new
 * AppSettingsPresenter on every call, and the private constructor leaves INSTANCE as the only
 * instance.
 */
package ru.melritra.pandoraevo.ui.app.settings;

import kotlin.jvm.functions.Function0;

final class AppSettingsPresenterFactory implements Function0<AppSettingsPresenter> {

    static final AppSettingsPresenterFactory INSTANCE = new AppSettingsPresenterFactory();

    private AppSettingsPresenterFactory() {
        super();
    }

    @Override public AppSettingsPresenter invoke() {
        return new AppSettingsPresenter();
    }
}
