/*
 * Dialog click handler that resumes a paused Dexter permission request through the token given at
 * construction.
 */
package app.device.profile;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

import kotlin.jvm.internal.Intrinsics;

public final class ContinuePermissionListener implements DialogInterface.OnClickListener {
    public final PermissionToken token;

    public ContinuePermissionListener(PermissionToken token) {
        this.token = token;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(token, "$token");
        // The dialog and the which value are ignored, so any click resumes the request.
        token.continuePermissionRequest();
    }

}
