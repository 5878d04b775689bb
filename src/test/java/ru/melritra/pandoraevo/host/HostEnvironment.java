package ru.melritra.pandoraevo.host;

import javax.inject.Inject;
import javax.inject.Named;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's test environment with the step that Android takes as a process starts and that
 * Robolectric has but leaves off: the manifest's content providers are created before the
 * Application's onCreate (FirebaseInitProvider sets up Firebase from the app's settings).
 * Chosen through META-INF/services.
 */
public final class HostEnvironment extends AndroidSandbox.TestEnvironmentSpec {
    public HostEnvironment() {
        super(WithProviders.class);
    }

    public static final class WithProviders extends AndroidTestEnvironment {
        @Inject
        public WithProviders(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }
    }
}
