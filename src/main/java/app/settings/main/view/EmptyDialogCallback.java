/*
 * Alert-dialog callback whose three actions all do nothing, used for the restart warning.
 */
package app.settings.main.view;

import app.pin.dialog.MaterialAlertDialog;

public final class EmptyDialogCallback implements MaterialAlertDialog.AlertDialogCallback {
    @Override
    public void onFirstAction() {
    }

    @Override
    public void onSecondAction() {
    }

    @Override
    public void onThirdAction() {
    }
}
