/*
 * Click handler that shares the app as plain text. The message joins a resource share message, the
 * company URL and the store link for this package. A chooser then lets the user pick the target
 * app.
 */
package app.ui.about;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.ui.app.about.AppAboutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareAppClickListener implements View.OnClickListener {
    public final AppAboutActivity activity;
    
    public ShareAppClickListener(AppAboutActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Objects.requireNonNull(activity.getRouter());
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.text_about_share_subject));
        // The pieces are joined with single spaces, in this order: the share message, the company
        // URL, then the store link ending in this package name.
        intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.text_about_share_share_message) + " " + activity.getString(R.string.text_url_company) + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser titles the picker with a resource string and shows it on every click,
        // instead of letting a remembered default app take the intent.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.text_about_share_to)));
    }
}
