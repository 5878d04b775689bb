package ru.melritra.pandoraevo.host;

import androidkeystore.AndroidKeyStoreStandIn;

import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * What Android gives the app and Robolectric lacks, set up before each test's Application is
 * created: the phone's key store (AndroidKeyStoreStandIn), and one Koin context a process, as
 * Android starts the Application once a process while Robolectric starts it for every test. Dexter's
 * permission request of an earlier test (whose screen the host never opened) is dropped too, as a new
 * process has none. Registered in META-INF/services.
 */
public final class RobolectricHost implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreStandIn.install();
        ContextFunctionsKt.stopKoin();
        try {
            java.lang.reflect.Field dexter = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
            dexter.setAccessible(true);
            dexter.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
