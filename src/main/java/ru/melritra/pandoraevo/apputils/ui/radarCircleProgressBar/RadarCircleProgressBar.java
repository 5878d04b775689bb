/*
 * Draws a track circle and a progress arc inside a centred square. The arc's length is the value
 * over progressMax times 360 degrees, signed by the direction. In indeterminate mode onDraw reads
 * indeterminateProgress, progressDirectionIndeterminateMode and startAngleIndeterminateMode
 * instead of progress, rotationDirection and startAngle. setIndeterminateMode resets those fields
 * and posts indeterminateModeRunnable on a main-thread handler, while animateProgress runs a
 * ValueAnimator that reports to RadarAnimationUpdater. Detaching the view stops both.
 */
package ru.melritra.pandoraevo.apputils.ui.radarCircleProgressBar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.ui.radar.RadarAnimationTask;
import app.ui.radar.RadarAnimationUpdater;
import app.ui.util.ViewUtils2;
import ru.melritra.pandoraevo.R;

/**
 * Round progress bar: a track circle and an arc for the progress. In indeterminate mode the arc
 * sweeps between 0 and progressMax, back and forth, and turns as it goes (a radar sweep).
 */
public final class RadarCircleProgressBar extends View {

    public enum ProgressDirection {
        TO_RIGHT, TO_LEFT;

        public boolean isToRight() {
            return this == TO_RIGHT;
        }

        public ProgressDirection reverse() {
            return this == TO_RIGHT ? TO_LEFT : TO_RIGHT;
        }
    }

    /**
     * setProgress caps this at progressMax but sets no lower bound; a negative value sweeps the
     * arc the other way.
     */
    private float progress;
    public float progressMax = 100f;
    /** Degrees; 270 starts the arc at the top. */
    public float startAngle = 270f;
    public ProgressDirection rotationDirection = ProgressDirection.TO_RIGHT;
    public long animationDuration = 1500L;

    public boolean indeterminateMode;
    public float indeterminateProgress;
    public ProgressDirection progressDirectionIndeterminateMode = ProgressDirection.TO_RIGHT;
    private float startAngleIndeterminateMode = 270f;
    /**
     * Created on the main looper the first time setIndeterminateMode runs and null until then,
     * which is why onDetachedFromWindow checks it.
     */
    public Handler indeterminateModeHandler;
    public final Runnable indeterminateModeRunnable = new RadarAnimationTask(this);

    private ValueAnimator progressAnimator;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public RadarCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = ViewUtils2.getDimen(context, R.dimen.margin_tiny);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ViewUtils2.getThemeColor(context, R.attr.colorListDivider));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ViewUtils2.getThemeColor(context, R.attr.colorPrimary));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // With progressMax 100, for example, 130 is stored as 100.
        this.progress = Math.min(progress, progressMax);
        invalidate();
    }

    public void setStartAngleIndeterminateMode(float angle) {
        startAngleIndeterminateMode = angle;
        invalidate();
    }

    public void setProgressDirectionIndeterminateMode(ProgressDirection direction) {
        progressDirectionIndeterminateMode = direction;
        invalidate();
    }

    /** Starts or stops the sweep; stopping leaves the arc at the plain progress. */
    public void setIndeterminateMode(boolean indeterminateMode) {
        this.indeterminateMode = indeterminateMode;
        // Each call, on or off, restarts the sweep at 0, moving right.
        progressDirectionIndeterminateMode = ProgressDirection.TO_RIGHT;
        indeterminateProgress = 0f;
        if (indeterminateModeHandler == null) {
            indeterminateModeHandler = new Handler(Looper.getMainLooper());
        }
        // The pending runnable is removed and the animator cancelled before posting again, so two
        // calls with true still leave one sweep running.
        indeterminateModeHandler.removeCallbacks(indeterminateModeRunnable);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (indeterminateMode) {
            indeterminateModeHandler.post(indeterminateModeRunnable);
        }
        invalidate();
    }

    /** Animates the arc from where it stands to the given value over animationDuration. */
    public void animateProgress(float target) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // Starts from the value onDraw is showing, so the arc does not jump when the animation
        // begins.
        progressAnimator = ValueAnimator.ofFloat(indeterminateMode ? indeterminateProgress : progress, target);
        progressAnimator.setDuration(animationDuration);
        progressAnimator.addUpdateListener(new RadarAnimationUpdater(this));
        progressAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (indeterminateModeHandler != null) {
            indeterminateModeHandler.removeCallbacks(indeterminateModeRunnable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the stroke is not clipped at the view's edges; both paints
        // share this width.
        float inset = trackPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        arcBounds.set(inset, inset, size - inset, size - inset);
        // Centres the square in a view that is not square; for example, 200 by 100 gives a side of
        // 100, shifted 50 to the right.
        arcBounds.offset((getWidth() - size) / 2f, (getHeight() - size) / 2f);
        canvas.drawOval(arcBounds, trackPaint);
        float value = indeterminateMode ? indeterminateProgress : progress;
        ProgressDirection direction = indeterminateMode ? progressDirectionIndeterminateMode : rotationDirection;
        // With progressMax 100, a value of 25 sweeps 90 degrees clockwise to the right, or -90 to
        // the left.
        float sweep = value * 360f / progressMax * (direction.isToRight() ? 1 : -1);
        float start = indeterminateMode ? startAngleIndeterminateMode : startAngle;
        // Canvas angles run clockwise from three o'clock, so 270 starts at twelve o'clock. With
        // useCenter false, only the arc is stroked.
        canvas.drawArc(arcBounds, start, sweep, false, progressPaint);
    }
}
