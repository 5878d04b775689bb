/*
 * Looks up GetPairedDevices in the Koin container of the given component on each invoke;
 * AppSettingsMenuPresenter wraps it in a lazy, so the lookup runs once there.
 */
package ru.melritra.pandoraevo.ui.app.settings.menu;

import app.device.usecase.GetPairedDevices;

import org.koin.core.KoinComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MenuFeatureProvider extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    /**
     * The qualifier and parameters are dropped, and invoke passes null for both.
     */
    public MenuFeatureProvider(KoinComponent koinComponent, org.koin.core.qualifier.Qualifier koinParams, Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override
    public final Object invoke() {
        return this.$this_inject.getKoin().get(Reflection.getOrCreateKotlinClass(GetPairedDevices.class), null, null);
    }
}
