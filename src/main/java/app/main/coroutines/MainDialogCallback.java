/*
 * Receives the button callbacks of the rooted-device warning dialog built when the splash
 * animation ends, and sends each of the three actions to the same place: the home screen of the
 * held MainActivity.
 */
package app.main.coroutines;

import app.pin.dialog.MaterialAlertDialog;
import ru.melritra.pandoraevo.ui.main.MainActivity;

public final class MainDialogCallback implements MaterialAlertDialog.AlertDialogCallback {
    public final MainActivity activity;

    public MainDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        // All three actions share this same navigation, so a dialog with fewer buttons behaves no
        // differently.
        activity.router().openHomeScreen(activity);
    }

    @Override
    public void onSecondAction() {
        activity.router().openHomeScreen(activity);
    }

    @Override
    public void onThirdAction() {
        activity.router().openHomeScreen(activity);
    }
}
