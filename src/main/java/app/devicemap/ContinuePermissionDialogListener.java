/*
 * Dialog button handler that resumes a paused Dexter permission request through its token, letting
 * the system permission prompt appear.
 */
package app.devicemap;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public final class ContinuePermissionDialogListener implements DialogInterface.OnClickListener {

    public final PermissionToken token;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PermissionToken permissionToken = this.token;
        // A null token throws here rather than at the Dexter call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionToken, "$token");
        permissionToken.continuePermissionRequest();
    }

    public ContinuePermissionDialogListener(PermissionToken permissionToken) {
        this.token = permissionToken;
    }

}
