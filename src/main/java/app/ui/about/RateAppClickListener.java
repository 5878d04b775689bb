/*
 * Click handler that opens this app's store details page. It builds the store URL from the running
 * package name and starts a VIEW intent.
 */
package app.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import ru.melritra.pandoraevo.ui.app.about.AppAboutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener implements View.OnClickListener {
    public final AppAboutActivity activity;
    
    public RateAppClickListener(AppAboutActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Objects.requireNonNull(activity.getRouter());
        Intent intent = new Intent("android.intent.action.VIEW");
        Intrinsics.checkNotNullParameter(activity, "context");
        // The package name is appended unchanged, so for package a.b the URL ends in
        // details?id=a.b.
        intent.setData(Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", activity.getPackageName())));
        activity.startActivity(intent);
    }
}
