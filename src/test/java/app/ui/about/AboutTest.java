/*
 * Starts the splash screen as the app does, opens the about screen, then clicks its rows and reads
 * the intents that Robolectric records as started. The recorded queue is emptied first, so each
 * later read returns the intent from the click just made.
 */
package app.ui.about;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.melritra.pandoraevo.ui.app.about.AppAboutActivity;
import ru.melritra.pandoraevo.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About, opened as the side menu opens it after the start: its rows show their names; rate, share and the company link each give their intent. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void rateShareAndCompanyLinkGiveTheirIntents() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppAboutActivity about = Robolectric.buildActivity(AppAboutActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The empty loop pops recorded intents until none is left; without it the next read could
        // return an intent from the start instead of one from the rate click.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        // Each row shows its name.
        assertEquals("Rate the app, Share the app, Write to the developers, Company website", String.join(", ", about.getBinding().rate.getText(),
                about.getBinding().share.getText(), about.getBinding().writeDevelopers.getText(), about.getBinding().company.getText()));

        about.getBinding().rate.performClick();
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link ends with the running package's name, so it follows any change of
        // package.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());

        about.getBinding().share.performClick();
        // The started intent carries the send intent in its EXTRA_INTENT extra, so the checks read
        // that inner intent.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

        about.getBinding().company.performClick();
        Intent company = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getString(ru.melritra.pandoraevo.R.string.text_url_company), company.getDataString());
    }
}
