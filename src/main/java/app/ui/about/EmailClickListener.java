/*
 * Click handler that opens a mail composer addressed to the developer. It reads the address and
 * the app name from resources and builds a mailto SENDTO intent with the app name as subject. It
 * starts that intent through a chooser and shows a long toast when no mail app can take it.
 */
package app.ui.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.ui.app.about.AppAboutActivity;

import app.main.client.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class EmailClickListener implements View.OnClickListener {
    public final AppAboutActivity activity;
    
    public EmailClickListener(AppAboutActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Navigator navigator = activity.getRouter();
        String emailAddress = activity.getString(R.string.text_about_developer_address);
        // Each resource string is null-checked right after lookup, so a null fails here with the
        // resource name in the message.
        Intrinsics.checkNotNullExpressionValue(emailAddress, "getString(R.string.text_about_developer_address)");
        String subject = activity.getString(ru.melritra.pandoraevo.R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(subject, "getString(R.string.app_name)");
        Objects.requireNonNull(navigator);
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(subject, "subject");
        // SENDTO with a mailto URI limits the choice to apps that handle mail. The URI is
        // "mailto:" followed by the address string unchanged, with no encoding.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse(Intrinsics.stringPlus("mailto:", emailAddress)));
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.text_choose_email_client)));
        } catch (ActivityNotFoundException ae) {
            Toast.makeText(activity, R.string.text_error_no_email_client, 1).show();
        }
    }
}
