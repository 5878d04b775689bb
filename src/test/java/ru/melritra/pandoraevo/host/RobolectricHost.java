package ru.melritra.pandoraevo.host;

import androidkeystore.AndroidKeyStoreStandIn;

import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * What Android gives the app and Robolectric lacks, set up before each test's Application is
 * created: the phone's key store (AndroidKeyStoreStandIn), and one Koin context a process, as
 * Android starts the Application once a process while Robolectric starts it for every test.
 * Registered in META-INF/services.
 */
public final class RobolectricHost implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreStandIn.install();
        ContextFunctionsKt.stopKoin();
    }
}
