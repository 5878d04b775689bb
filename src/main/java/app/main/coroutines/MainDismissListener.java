/*
 * A dismiss listener for the rooted-device warning dialog that opens the home screen through the
 * activity's router, so closing the dialog without pressing a button still leaves the app.
 */
package app.main.coroutines;

import android.content.DialogInterface;

import ru.melritra.pandoraevo.ui.main.MainActivity;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.router().openHomeScreen(activity);
    }
}
