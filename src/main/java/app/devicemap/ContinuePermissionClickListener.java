/*
 * Positive-button handler for the location rationale dialog: tells Dexter to continue the paused
 * permission request so the system prompt appears.
 */
package app.devicemap;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public final class ContinuePermissionClickListener implements DialogInterface.OnClickListener {

    public final PermissionToken token;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PermissionToken permissionToken = this.token;
        // A null token throws here rather than at the Dexter call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionToken, "$token");
        permissionToken.continuePermissionRequest();
    }

    public ContinuePermissionClickListener(PermissionToken permissionToken) {
        this.token = permissionToken;
    }

}
