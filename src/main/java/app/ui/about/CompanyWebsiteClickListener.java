/*
 * Click handler on the about screen that opens the company website. It reads the URL from a string
 * resource and starts a VIEW intent, so the system picks an app that can show it.
 */
package app.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.ui.app.about.AppAboutActivity;

import app.main.client.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyWebsiteClickListener implements View.OnClickListener {
    public final AppAboutActivity activity;
    
    public CompanyWebsiteClickListener(AppAboutActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Navigator navigator = activity.getRouter();
        Uri uri = Uri.parse(activity.getString(R.string.text_url_company));
        // Fails fast if the activity returns no router, before any intent is started.
        Objects.requireNonNull(navigator);
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
