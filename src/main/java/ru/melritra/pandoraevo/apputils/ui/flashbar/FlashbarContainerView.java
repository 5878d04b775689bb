package ru.melritra.pandoraevo.apputils.ui.flashbar;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.List;

import app.ui.animation2.SlideBuilder;
import app.ui.flashbar.Flashbar;
import app.ui.flashbar.FlashbarRemoveRunnable;

/**
 * Full-screen layer that holds one {@link FlashbarView}: it runs the enter animation, the timeout
 * and the dismissal, and knows the Flashbar it belongs to.
 */
public final class FlashbarContainerView extends RelativeLayout {

    public Flashbar parentFlashbar;
    public FlashbarView flashbarView;
    public SlideBuilder enterAnimBuilder;
    public Flashbar.AnimationCallback animationCallback;
    /** Milliseconds until the bar dismisses itself; -1 keeps it until dismissed. */
    public long duration = -1L;
    public List<? extends Flashbar.VisibilityEvent> vibrationTargets;
    public boolean isShowing;
    public boolean isShown;

    public FlashbarContainerView(Context context) {
        super(context);
    }

    public Flashbar getParentFlashbar() {
        return parentFlashbar;
    }

    /** Takes the bar away once; a second call, or one before the bar is shown, does nothing. */
    public void dismiss(Flashbar.DismissReason reason) {
        if (!isShown) {
            return;
        }
        isShown = false;
        if (vibrationTargets != null && vibrationTargets.contains(Flashbar.VisibilityEvent.DISMISS)) {
            performHapticFeedback(1);
        }
        post(new FlashbarRemoveRunnable(this));
    }
}
