package ru.melritra.pandoraevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import app.modules.main.crash.handler.UncaughtExceptionHandler;
import app.pin.lock.OpenActivitiesCounter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application starts: Koin, the crash handler, the theme and the counter. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appRunsItsStartSteps() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtExceptionHandler);
        // No saved theme: the default mode follows the battery saver on API 35.
        assertEquals(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY, AppCompatDelegate.getDefaultNightMode());
        assertTrue(app.lifecycleCallbacks.getValue() instanceof OpenActivitiesCounter);
    }
}
