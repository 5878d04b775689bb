/*
 * Runs one step of a radar progress bar's indeterminate animation through the bar's own fields.
 * While the indeterminate flag stays set, each run queues the bar's runnable again if a handler
 * exists, then sweeps the opposite way.
 */
package app.ui.radar;

import android.os.Handler;

import ru.melritra.pandoraevo.apputils.ui.radarCircleProgressBar.RadarCircleProgressBar;

public final class RadarAnimationTask implements Runnable {

    public final RadarCircleProgressBar bar;

    public RadarAnimationTask(RadarCircleProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        // When the flag is false nothing is posted, so the repeating chain stops here.
        if (bar.indeterminateMode) {
            // Reschedule the next sweep while indeterminate mode is active
            Handler handler = bar.indeterminateModeHandler;
            if (handler != null) {
                handler.postDelayed(bar.indeterminateModeRunnable, bar.animationDuration);
            }
            // The direction is flipped first, so the branch below sees the new one.
            bar.setProgressDirectionIndeterminateMode(bar.progressDirectionIndeterminateMode.reverse());
            if (bar.progressDirectionIndeterminateMode.isToRight()) {
                bar.animateProgress(0.0F);
            } else {
                bar.animateProgress(bar.progressMax);
            }
        }
    }
}
