/*
 * Waits for a layout pass that gives the view a nonzero size. It then starts the flashbar's enter
 * animation and, unless duration is -1, schedules the timeout dismissal.
 */
package app.ui.flashbar;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.ui.animation2.SlideBuilder;

import ru.melritra.pandoraevo.apputils.ui.flashbar.FlashbarContainerView;
import ru.melritra.pandoraevo.apputils.ui.flashbar.FlashbarView;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final FlashbarContainerView container;

    @Override
    public void onGlobalLayout() {
        // Layout passes that leave the width or height at zero are ignored, and the listener stays
        // registered.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {

            // Removed first so that later layout passes cannot start the animation again. The cast
            // requires the view to be a ViewGroup.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ViewGroup parentGroup = (ViewGroup) view;

            SlideBuilder enterAnimBuilder = container.enterAnimBuilder;
            FlashbarView flashbarView = container.flashbarView;
            // The builder is pointed at the flashbar view just before build, so the slide moves
            // that view.
            enterAnimBuilder.targetView = flashbarView;
            enterAnimBuilder.build().start(new EnterAnimationListener(container, parentGroup));
            long duration = container.duration;
            // A duration of -1 means the flashbar is not dismissed automatically
            if (duration != -1L) {
                // Posted on the container, so the dismissal runs on the UI thread after duration
                // milliseconds.
                container.postDelayed(new FlashbarTimeoutRunnable(container), duration);
            }
        }

    }


    public LayoutReadyListener(View view, FlashbarContainerView container) {
        this.view = view;
        this.container = container;
    }

}
