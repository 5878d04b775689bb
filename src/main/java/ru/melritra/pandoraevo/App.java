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

import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

import t.h.f.b.a.h.f;

import x.c_2;
import x.d;

import y.a.z0;

/**
 * Application entry point that picks the app language before the base context is attached.
 */
public final class App extends Application {

  /**
   * Assigned in onCreate, so it is null until then.
   */
  public static App instance;

  public Resources resources;
  public boolean initialized = true;
  public Language currentLanguage;

  public final c_2 firstService = f
      .Z0(d.NONE, new ServiceInjectorFirst(this, null, null));

  public final c_2 secondService = f
      .Z0(d.NONE, new ServiceInjectorSecond(this, null, null));

  public final c_2 thirdService = f
      .Z0(d.NONE, new ServiceInjectorThird(this, null, null));

  public final c_2 lifecycleCallbacks = f
      .Z0(d.NONE, new LifecycleCallbacksInjector(this, null, null));

  public App() {
    // First entry of the system locale list; attachBaseContext replaces this with the saved
    // choice.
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

    // With no saved choice, this falls back to the system language, so first launch follows the
    // device.
    var savedName = preferences.getString("app_language_key", defaultName);
    // A null from the preference also falls back to the system language.
    this.currentLanguage = languageLookup.fromType(savedName != null ? savedName : defaultName);

    // The base is wrapped before super, so the application context carries the chosen language.
    var context = LocaleHelper.wrapContextWithLocale(base, currentLanguage);
    super.attachBaseContext(context);

    // The resources field comes from a second wrapper built from the original base, not from the
    // one passed to super.
    var wrapper = LocaleHelper.updateLocaleLegacy(base, currentLanguage);
    this.resources = wrapper.getResources();
  }

  @Override
  public void onConfigurationChanged(final Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // This applies the stored language, not the locale in newConfig.
    LocaleHelper.wrapContextWithLocale(this, currentLanguage);
  }

  @Override
  public void onCreate() {

    super.onCreate();

    // Set first, so the steps below and any code they start can use App.instance.
    instance = this;

    KoinConfig koinConfig = new KoinConfig(this);

    // Register a new global Koin context; only one may be started
    d0.b.b.e.a koinContext = new d0.b.b.e.a();
    d0.b.b.e.c_2 contextHolder = d0.b.b.e.c_2.b;
    synchronized (contextHolder) {
      if (d0.b.b.e.c_2.a != null) {
        throw new IllegalStateException("A KoinContext is already started");
      }
      d0.b.b.e.c_2.a = koinContext;
    }

    // Create the Koin application together with its root scope
    d0.b.b.c_2 koinApplication = new d0.b.b.c_2(null);
    d0.b.b.l.c_2 scopeRegistry = koinApplication.a.a;
    d0.b.b.k.b rootQualifier = d0.b.b.m.c_2.a_4;
    d0.b.b.m.c_2 rootScope = new d0.b.b.m.c_2(rootQualifier, true, null, 4);
    scopeRegistry.a_4.put(rootQualifier.a, rootScope);

    // This reads back the context set above, after the lock is released.
    d0.b.b.e.b startedContext = d0.b.b.e.c_2.a;
    if (startedContext == null) {
      throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ");
    }
    startedContext.a(koinApplication);
    // Modules are configured only after the application is attached to the global context.
    koinConfig.configure(koinApplication);

    // Create eager instances, measuring the time only when debug logging is on
    if (koinApplication.a.c.e(d0.b.b.h.b.DEBUG)) {
      // The duration is measured and logged only at DEBUG level.
      double duration = f.e1(new d0.b.b.b(koinApplication));
      koinApplication.a.c.a("instances started in " + duration + " ms");
    } else {
      koinApplication.a.b();
    }

    CrashlyticsTree timberTree = new CrashlyticsTree();
    if (timberTree == f0.a.a.d) {
      throw new IllegalArgumentException("Cannot plant Timber into itself.");
    }
    // The list and its array copy are updated under one lock, so the array always matches the
    // list.
    List forest = f0.a.a.b;
    synchronized (forest) {
      forest.add(timberTree);
      f0.a.a.c = (f0.a.a.b[]) forest.toArray(new f0.a.a.b[forest.size()]);
    }

    // This is set after the Crashlytics tree is planted, so log calls from here on reach it.
    Log.logger = new TimberLogger();

    Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler(this, true, null));

    CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;

    // Language init is started before the theme and notification steps.
    f
        .X0(z0.a, new ErrorLoggingInit(handlerKey), null, new AppLangInit(this, this, null), 2, null);

    try {
      f
          .t1(new ErrorRecoveryInit(handlerKey), new AppThemeInit(this, null));
    } catch (Throwable throwable) {
      // Rethrows checked and unchecked throwables unchanged, without wrapping.
      throw sneakyThrow(throwable);
    }

    f
        .X0(z0.a, new ErrorReportingInit(handlerKey), null,
            new NotificationInit(this, null), 2, null);

    // The value comes from LifecycleCallbacksInjector, which resolves through Koin, so this runs
    // after the Koin setup.
    registerActivityLifecycleCallbacks((OpenActivitiesCounter) this.lifecycleCallbacks.getValue());

    try {
      // Any failure here is swallowed so that startup still finishes.
      MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY");
    } catch (Exception ignored) {
    }

    System.currentTimeMillis();
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure removes the cast, so the throwable leaves as is; the return type lets callers write
    // throw.
    throw (T) thrown;
  }

}
