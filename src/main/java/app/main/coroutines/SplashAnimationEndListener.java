/*
 * Runs the navigation that follows the splash screen once its exit animation finishes. It clears
 * the application's initialized flag, removes the splash view, and reads the presenter's current
 * MainScreenState. MAIN builds the content in place. LOGIN and DEVICES_LIST open another screen
 * and finish this activity. ROOTED_DEVICE shows a warning dialog whose buttons and dismissal all
 * lead to the home screen.
 */
package app.main.coroutines;

import android.animation.Animator;
import android.app.Dialog;

import androidx.core.splashscreen.SplashScreenViewProvider;

import app.main.client.navigation.Navigator;
import app.pin.dialog.MaterialAlertDialog;
import app.logging2.Log;
import ru.melritra.pandoraevo.App;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.ui.main.MainActivity;

public final class SplashAnimationEndListener implements Animator.AnimatorListener {
    public final SplashScreenViewProvider splashView;
    public final MainActivity activity;

    public SplashAnimationEndListener(SplashScreenViewProvider splashView, MainActivity activity) {
        this.splashView = splashView;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // App.instance may be null, so the flag is reset only when an instance exists.
        App app = App.instance;
        if (app != null) {
            app.initialized = false;
        }
        // The splash view is removed before any navigation, so the next screen or dialog is not
        // drawn beneath it.
        splashView.remove();
        Log.d("navigate " + activity.getPresenter().getState().getValue());
        // The state is read at animation end, not when the animation started, so a later change in
        // the presenter still decides the route. LOADING falls to the default case and does
        // nothing.
        switch (activity.getPresenter().getState().getValue()) {
            case MAIN: {
                activity.initContentView();
                break;
            }

            case LOGIN: {
                activity.router().openLogin(activity, false);
                // The activity is finished after the login screen is opened, which drops it from
                // the back stack.
                activity.finish();
                break;
            }

            case DEVICES_LIST: {
                // mask 2: the second argument takes its default value
                Navigator.openDeviceList(activity.router(), activity, false, 2);
                activity.finish();
                break;
            }

            case ROOTED_DEVICE: {
                // Any dialog already stored on the activity is dismissed first, so only the new
                // warning stays on screen in activity.dialog.
                Dialog oldDialog = activity.dialog;
                if (oldDialog != null) {
                    oldDialog.dismiss();
                }

                MaterialAlertDialog alertDialog = new MaterialAlertDialog(activity);
                String title = activity.getString(R.string.text_dialog_warning_title);
                String text = activity.getString(R.string.text_error_root_permission);
                // mask 52: the third, fifth and sixth arguments take their default values
                activity.dialog = MaterialAlertDialog.buildAlertDialog$default(alertDialog, title, text, null,
                        activity.getString(R.string.text_button_ok), null, null,
                        new MainDialogCallback(activity), 52);

                // The dismiss listener routes home too, so closing the dialog without a button
                // press does not leave the user on this activity.
                activity.dialog.setOnDismissListener(new MainDismissListener(activity));

                Dialog newDialog = activity.dialog;
                if (newDialog != null) {
                    newDialog.show();
                }
                break;
            }

            default:
                break;
        }
    }
}
