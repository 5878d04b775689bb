package app.modules.main;

import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

import app.di.AccountDefinitions;
import app.di.AllDefinitions;

/**
 * Configures the app's Koin application: the Android context, the default settings (assets'
 * koin.properties), the cloud addresses (the Koin properties base_url, web_socket_url and
 * weather_base_url) and the modules of app/di.
 */
public final class KoinConfig {
    /**
     * The app/di modules loaded at start: AllDefinitions' list (the connection modules of the
     * default type, NETWORK, among them; BaseAlarmDevicePresenter swaps them), then the modules
     * of definitions that the root lacks, one a line.
     */
    public static final List<Module> modules = new ArrayList<>(AllDefinitions.definitions);

    static {
        modules.add(AccountDefinitions.accountModule);
        modules.add(app.di.DeviceDefinitions.deviceModule);
        modules.add(app.di.Vehicle3dDefinitions.vehicle3dModule);
        modules.add(app.di.AppSettingsDefinitions.appSettingsModule);
        modules.add(app.di.MapDefinitions.mapModule);
    }

    public final Application application;

    public KoinConfig(Application application) {
        this.application = application;
    }

    public void configure(KoinApplication koinApplication) {
        KoinExtKt.androidContext(koinApplication, application);
        KoinExtKt.androidFileProperties(koinApplication, "koin.properties");
        koinApplication.properties(properties());
        koinApplication.modules(modules);
    }

    /**
     * Each address is read from the system property cloud.NAME (set by the stand-in cloud, or on
     * the command line) and defaults to the stand-in cloud on this machine.
     */
    public static Map<String, String> properties() {
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("base_url", System.getProperty("cloud.base_url", "http://localhost:8080/"));
        properties.put("web_socket_url", System.getProperty("cloud.web_socket_url", "http://localhost:8080/"));
        properties.put("weather_base_url", System.getProperty("cloud.weather_base_url", "http://localhost:8080/"));
        return properties;
    }
}
