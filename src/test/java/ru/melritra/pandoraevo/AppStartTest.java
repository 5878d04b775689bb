package ru.melritra.pandoraevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import app.account.interactor.SignUpUseCase;
import app.account.param.ProfileParam;
import app.account.param.RegisterParam;
import app.data.repository.DeviceRepository;
import app.modules.main.KoinConfig;
import app.modules.main.crash.handler.UncaughtExceptionHandler;
import app.pin.lock.OpenActivitiesCounter;

import cloud.StandInCloud;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import app.data.repository.MediaRepository;
import app.device.config.RemoteDeviceProfile;
import app.device.socket.ApiService;
import app.repository.device.StorageSource;
import app.usecase.base.Result;
import ru.melritra.evo.connectivity.ble.BluetoothService;
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService;
import ru.melritra.pandoraevo.ui.main.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import timber.log.Timber;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.koin.core.Koin;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.melritra.pandoraevo.ui.splash.SplashActivity;

/**
 * The manifest's Application starts: Koin, the crash handler, the theme and the counter; then its
 * launcher routes a signed-out user to the login screen, a signed-in one without a device to the
 * device list, and warns a rooted phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appRunsItsStartSteps() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(Timber.treeCount() > 0);
        // The notification step runs in the background: it makes the channels of the saved settings.
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Polls up to 100 times 50 ms, about 5 s, since the channels appear only once the
        // background step has finished.
        for (int i = 0; i < 100 && notifications.getNotificationChannels().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(!notifications.getNotificationChannels().isEmpty());
        assertSame(app, App.instance);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtExceptionHandler);
        // No saved theme: the default mode follows the system on API 35.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertTrue(app.lifecycleCallbacks.getValue() instanceof OpenActivitiesCounter);
    }

    @Test
    public void launcherRoutesSignedOutUserToLogin() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // An explicit MAIN/LAUNCHER query limited to this package, as the system launcher would
        // make.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The manifest decides the launcher activity, so the name is read from the resolved entry
        // rather than fixed in the test.
        String splash = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        assertEquals("ru.melritra.pandoraevo.ui.account.login.LoginActivity", nextScreen(app, splash, launcher));
    }

    @Test
    public void launcherRoutesSignedInUserToDeviceListThenToMainScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Marks the active network as having internet, so the app sees the phone online before it
        // calls the cloud.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        StandInCloud.start();
        Koin koin = KoinContextHandler.INSTANCE.get();
        // Koin was started when Robolectric created App, before the cloud had an address, so the
        // cloud's properties are copied in afterwards.
        for (Map.Entry<String, String> property : KoinConfig.properties().entrySet()) {
            koin.setProperty(property.getKey(), property.getValue());
        }
        // System.nanoTime makes the address differ on each run, so the sign-up does not meet an
        // account with the same address.
        String email = "start" + System.nanoTime() + "@example.com";
        // Uses Kotlin's Koin API from Java: the KClass comes from Reflection, with no qualifier
        // and no parameters.
        SignUpUseCase signUp = koin.get(Reflection.getOrCreateKotlinClass(SignUpUseCase.class), null, null);
        DeviceRepository accounts = koin.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null);
        // runBlocking takes a lambda of the scope and the continuation, and the continuation is
        // passed on to the suspend function.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> signUp.execute(new ProfileParam("Ivan", "Orlov", "", email, "secret", "en"), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> accounts.fetchDeviceInfo(new RegisterParam(email, "secret", false, "en", 0, null, "model", "phone-1", "1.0", 0), c));
        // Passing null starts the splash without the launcher intent.
        assertEquals("ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity", nextScreen(app, SplashActivity.class.getName(), null));

        // The account gets a car in the cloud, and the phone keeps it as its current device.
        ApiService api = koin.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
        MediaRepository profiles = koin.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null);
        StorageSource cache = koin.get(Reflection.getOrCreateKotlinClass(StorageSource.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.addDevice("unit-1", "1234", "My car", c));
        Object list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> profiles.fetchPlaylists(c));
        // The unchecked cast expects fetchPlaylists to have returned Result.Success; any other
        // result throws ClassCastException here. The first profile is saved as the current device.
        cache.saveItem(((Result.Success<List<RemoteDeviceProfile>>) list).value.get(0));
        // Robolectric does not connect bindService to a real service on its own. Each service is
        // created here and its onBind binder is registered for its intent, so MainActivity's binds
        // receive it.
        for (Class<? extends Service> type : Arrays.asList(PandoraDeviceNetworkService.class, BluetoothService.class)) {
            Intent intent = new Intent(app, type);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), Robolectric.setupService(type).onBind(intent));
        }
        assertEquals(MainActivity.class.getName(), nextScreen(app, SplashActivity.class.getName(), null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the activity posted to the main looper before the tabs are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.binding.tabControlLayout.getTabCount());
        assertTrue(!main.isFinishing());
        // Back once asks for a second press; the second closes the app.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The app's own status toasts (Toaster, a view without text) may come after it.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.text_click_back_again)));
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The second press finishes the activity.
        assertTrue(main.isFinishing());
    }

    /**
     * Builds the splash activity with the given intent, then polls up to 200 times, about 10 s in
     * all. Each round idles the main looper and takes the next started activity.
     * getNextStartedActivity removes the intent it returns. If nothing starts in time, next stays
     * null and the return line throws NullPointerException.
     */
    private static String nextScreen(App app, String splash, Intent launcher) throws Exception {
        Robolectric.buildActivity(Class.forName(splash).asSubclass(Activity.class), launcher).setup();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            // Sleeps only while nothing has started, so a found screen returns at once.
            Thread.sleep(next == null ? 50 : 0);
        }
        return next.getComponent().getClassName();
    }

    @Test
    public void rootedPhoneGetsWarningWhoseButtonClosesTheApp() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Gives the phone its own android_id for the splash to read.
        Settings.Secure.putString(app.getContentResolver(), "android_id", "phone-1");
        // The test-keys build tags are what makes this phone count as rooted in this test.
        ShadowBuild.setTags("test-keys");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits up to 200 times 50 ms for the warning dialog, which comes from background work.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Closing from the warning starts no other screen.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
