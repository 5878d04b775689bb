/*
 * Runs the app as a user would see it at start. It opens the launcher activity, waits out each
 * screen's background work, prints the texts on the screen, in a shown dialog and in the latest
 * toast, then opens the screen that was started. The walk ends after the third hop, at an activity
 * class not on the classpath, or when a screen shows a dialog or toast or starts nothing within
 * the wait.
 */
package ru.melritra.pandoraevo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.modules.main.KoinConfig;
import cloud.StandInCloud;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: {@code mvn -B -o test -Dtest=StartProgram}. Starts the stand-in
 * cloud, then the program as Android does (the manifest's Application, then its launcher
 * activity), follows the screens it opens, and prints each activity reached and the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        // The cloud starts after Robolectric created App, so its address is handed to Koin here.
        StandInCloud.start();
        Koin koin = KoinContextHandler.INSTANCE.get();
        for (Map.Entry<String, String> property : KoinConfig.properties().entrySet()) {
            koin.setProperty(property.getKey(), property.getValue());
        }

        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        // The resolved name is set on the intent so open() can read it from the component, as it
        // does for every later screen.
        launcher.setClassName(app, info.activityInfo.name);
        System.out.println("Application: " + app.getClass().getName());
        Activity activity = open(launcher);
        // At most three hops, so a loop between screens cannot run forever.
        for (int screen = 0; activity != null && screen < 3; screen++) {
            Intent next = waitForNextScreen(app, activity);
            // The report comes after the wait, so texts set by background work are printed.
            report(activity);
            if (next == null) {
                break;
            }
            System.out.println("opens: " + next.getComponent().getClassName());
            activity = open(next);
        }
    }

    private static Activity open(Intent intent) {
        try {
            // The class comes from the intent's component name. A name not on the classpath
            // returns null, which ends the walk.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            System.out.println("  (" + intent.getComponent().getClassName() + " is not built yet)");
            return null;
        }
    }

    /** Runs the main looper while the screen's background work goes on, up to 10 s. */
    private static Intent waitForNextScreen(Application app, Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // A dialog or toast ends the wait with no next screen, and report then prints it.
            if (ShadowDialog.getLatestDialog() != null || ShadowToast.getLatestToast() != null) {
                return null;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void report(Activity activity) {
        System.out.println("Activity reached: " + activity.getClass().getName());
        texts(activity.getWindow().getDecorView());
        // Only a dialog that is still showing is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            texts(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  toast:");
            View toast = ShadowToast.getLatestToast().getView();
            // A toast with a view has its texts walked; without a view its text is read through
            // ShadowToast.
            if (toast != null) {
                texts(toast);
            } else {
                System.out.println("  text: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /**
     * Walks the view tree depth first and prints each visible TextView that has text. Visibility
     * is tested on the TextView itself, so a TextView inside a hidden parent is still printed.
     */
    private static void texts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
