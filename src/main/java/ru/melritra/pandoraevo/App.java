/*
 * Android application class that applies the saved UI language before any context is used, then
 * sets up Koin, logging, crash handling and startup coroutines. attachBaseContext reads the
 * language from default shared preferences, falls back to the first system locale, and wraps the
 * base context with it. onCreate publishes the instance, starts Koin, then runs language and
 * notification setup in background coroutines while theme setup blocks. The lazy fields resolve
 * services from Koin on first access, so they rely on onCreate having started Koin.
 */
package ru.melritra.pandoraevo;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.core.os.ConfigurationCompat;

import app.logging2.Log;
import app.init.AppLangInit;
import app.init.AppThemeInit;
import app.modules.main.ErrorLoggingInit;
import app.modules.main.ErrorRecoveryInit;
import app.modules.main.ErrorReportingInit;
import app.modules.main.KoinConfig;
import app.init.NotificationInit;
import app.modules.main.crash.handler.UncaughtExceptionHandler;
import app.pin.lock.OpenActivitiesCounter;
import app.lang.Language;
import app.lang.LocaleHelper;
import app.logging.CrashlyticsTree;
import app.logging.TimberLogger;

import com.yandex.mapkit.MapKitFactory;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.koin.core.KoinApplication;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.GlobalContext;

import timber.log.Timber;

public final class App extends Application {

  /**
   * Null until onCreate assigns it.
   */
  public static App instance;

  public Resources resources;
  public boolean initialized = true;
  public Language currentLanguage;

  /**
   * LazyThreadSafetyMode.NONE does no locking, so each of these lazies should first be read from
   * one thread, or the Koin lookup may run more than once.
   */
  public final Lazy firstService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceInjectorFirst(this, null, null));

  public final Lazy secondService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceInjectorSecond(this, null, null));

  public final Lazy thirdService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceInjectorThird(this, null, null));

  public final Lazy lifecycleCallbacks = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LifecycleCallbacksInjector(this, null, null));

  public App() {
    // Provisional language from the first system locale; attachBaseContext replaces it with the
    // saved choice.
    currentLanguage = Language.Companion.fromType(ConfigurationCompat.getLocales(Resources.getSystem()
        .getConfiguration()).get(0).getLanguage());
  }

  @Override
  public void attachBaseContext(final Context base) {
    var preferences = PreferenceManager.getDefaultSharedPreferences(base);

    var languageLookup = Language.Companion;
    var defaultName = languageLookup.fromType(ConfigurationCompat
        .getLocales(Resources.getSystem().getConfiguration())
        .get(0)
        .getLanguage())
        .getType();

    // The system language is the default when no choice is saved, and the null check below also
    // covers getString's nullable result.
    var savedName = preferences.getString("app_language_key", defaultName);
    this.currentLanguage = languageLookup.fromType(savedName != null ? savedName : defaultName);

    var context = LocaleHelper.wrapContextWithLocale(base, currentLanguage);
    // The locale-wrapped context goes to super so resources resolved through the application use
    // the chosen language.
    super.attachBaseContext(context);

    // A second wrapper, built from the unwrapped base, supplies the public resources field.
    var wrapper = LocaleHelper.updateLocaleLegacy(base, currentLanguage);
    this.resources = wrapper.getResources();
  }

  @Override
  public void onConfigurationChanged(final Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    LocaleHelper.wrapContextWithLocale(this, currentLanguage);
  }

  @Override
  public void onCreate() {

    super.onCreate();

    // Set before the initialization below runs, so App.instance is already available while it
    // executes.
    instance = this;

    KoinConfig koinConfig = new KoinConfig(this);

    // Register a new global Koin context and start the Koin application on it; only one may be
    // started. Modules are configured only after the application is attached to the global
    // context, then the eager instances are created (timed at DEBUG level).
    KoinApplication koinApplication = KoinApplication.Companion.init();
    ContextFunctionsKt.startKoin(new GlobalContext(), koinApplication);
    koinConfig.configure(koinApplication);
    koinApplication.createEagerInstances();

    // From here on, every Timber log call also reaches this tree.
    Timber.plant(new CrashlyticsTree());

    Log.delegate = new TimberLogger();

    // Becomes the handler for uncaught exceptions on any thread that has none of its own.
    Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler(this, true, null));

    CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;

    // Language setup runs on GlobalScope without holding up onCreate, and its failures go to the
    // handler element built from the key.
    BuildersKt.launch(GlobalScope.INSTANCE, new ErrorLoggingInit(handlerKey), CoroutineStart.DEFAULT,
        new AppLangInit(this, this, null));

    try {
      // runBlocking holds the calling thread until theme setup finishes, so the theme is applied
      // before onCreate returns, and any failure is rethrown unchanged.
      BuildersKt.runBlocking(new ErrorRecoveryInit(handlerKey), new AppThemeInit(this, null));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }

    BuildersKt.launch(GlobalScope.INSTANCE, new ErrorReportingInit(handlerKey), CoroutineStart.DEFAULT,
        new NotificationInit(this, null));

    // Reading the lazy value resolves the counter from Koin at this point, just before
    // registration.
    registerActivityLifecycleCallbacks((OpenActivitiesCounter) this.lifecycleCallbacks.getValue());

    try {
      // Exceptions from setting the map key are swallowed, so startup continues.
      MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY");
    } catch (Exception ignored) {
    }

    System.currentTimeMillis();
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable is thrown as it is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }

}
