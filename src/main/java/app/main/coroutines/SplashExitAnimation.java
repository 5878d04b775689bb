/*
 * Replaces the default splash exit with a slide-up animation and hands its end to
 * SplashAnimationEndListener, which carries out the post-splash navigation. The SplashScreen
 * library calls onSplashScreenExit once the keep condition stops holding.
 */
package app.main.coroutines;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import ru.melritra.pandoraevo.ui.main.MainActivity;

public final class SplashExitAnimation implements SplashScreen.OnExitAnimationListener {
    public final MainActivity activity;

    public SplashExitAnimation(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenViewProvider splashScreenView) {
        // The view moves from its resting position to minus its own height. For example, a
        // 2000-pixel view ends at translationY -2000, fully above the top edge.
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(
                splashScreenView.getView(),
                View.TRANSLATION_Y,
                0f, -(float) splashScreenView.getView().getHeight()
        );
        // AnticipateInterpolator first pulls the view slightly the opposite way before it
        // accelerates upward.
        slideUp.setInterpolator(new AnticipateInterpolator());
        slideUp.setDuration(500L);
        // Navigation waits for this listener's onAnimationEnd, so nothing routes until the 500 ms
        // slide has finished.
        slideUp.addListener(new SplashAnimationEndListener(splashScreenView, activity));
        slideUp.start();
    }
}
