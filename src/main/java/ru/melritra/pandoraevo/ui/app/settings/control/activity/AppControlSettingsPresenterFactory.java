/*
 * Singleton factory, holding no state, that the control settings activity gives its Moxy delegate.
 * Each invoke builds a fresh AppControlSettingsPresenter, and the private constructor leaves
 * INSTANCE as the only instance.
 */
package ru.melritra.pandoraevo.ui.app.settings.control.activity;

import kotlin.jvm.functions.Function0;

final class AppControlSettingsPresenterFactory implements Function0<AppControlSettingsPresenter> {

    static final AppControlSettingsPresenterFactory INSTANCE = new AppControlSettingsPresenterFactory();

    private AppControlSettingsPresenterFactory() {
        super();
    }

    @Override public AppControlSettingsPresenter invoke() {
        return new AppControlSettingsPresenter();
    }
}
