/*
 * Keeps the system splash screen visible for as long as the main presenter's state is LOADING. The
 * SplashScreen library polls this condition, and once it returns false the exit animation starts.
 */
package app.main.coroutines;

import androidx.core.splashscreen.SplashScreen;

import ru.melritra.pandoraevo.ui.main.MainActivity;

public final class SplashKeepCondition implements SplashScreen.KeepOnScreenCondition {
    public final MainActivity activity;

    public SplashKeepCondition(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // Only LOADING holds the splash; any other state, including one set before the first
        // check, releases it.
        return activity.getPresenter().getState().getValue() == MainScreenState.LOADING;
    }
}
