/*
 * Draws a hue and saturation colour wheel and turns touches into a colour. pick converts the touch
 * point into hue and saturation in hsv, and onDraw places the selector from those same values.
 * onTouch pushes HSVToColor(alpha, hsv) to colorNotifier with both flags true, where
 * setInitialColor passes false. While the finger moves, events go to throttle unless only-on-up
 * reporting is set; lifting the finger calls onTouch directly.
 */
package ru.melritra.pandoraevo.apputils.ui.colorPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.colorpicker.ClickThrottle;
import app.ui.colorpicker.ColorBroadcaster;
import app.ui.colorpicker.ColorChangeListener;
import app.ui.colorpicker.TouchListener;

/**
 * Colour wheel: the angle from the centre picks the hue, the distance the saturation. Each pick
 * goes to the listeners of {@link #colorNotifier}.
 */
public final class ColorPickerView extends View implements TouchListener {

    public final ColorBroadcaster colorNotifier = new ColorBroadcaster();
    /** The listeners handed to this picker, kept beside the notifier that calls them. */
    public final List<ColorChangeListener> colorListeners = new ArrayList<>();

    private final ClickThrottle throttle = new ClickThrottle(this);
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hue in degrees 0 to 360, saturation 0 to 1, then value. pick never changes the value, so
     * touches keep the brightness last set by setInitialColor.
     */
    private final float[] hsv = {0f, 0f, 1f};
    private boolean enabledBrightness = true;
    private boolean enabledAlpha = true;
    private boolean onlyUpdateOnTouchEventUp;
    private int alpha = 0xFF;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(3f);
    }

    public int getColor() {
        return colorNotifier.getColor();
    }

    /** Shows the colour without reporting it as the user's choice. */
    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        // For example, 0xFF800000 gives hsv {0, 1, about 0.5}; with brightness off the value
        // becomes 1 and the colour shown is 0xFFFF0000.
        if (!enabledBrightness) {
            hsv[2] = 1f;
        }
        alpha = enabledAlpha ? Color.alpha(color) : 0xFF;
        colorNotifier.setColor(Color.HSVToColor(alpha, hsv), false, false);
        invalidate();
    }

    /** With brightness off, every colour is picked at full brightness. */
    public void setEnabledBrightness(boolean enabled) {
        // Takes effect at the next setInitialColor; the current hsv is left as it is.
        enabledBrightness = enabled;
    }

    /** With alpha off, every colour is opaque. */
    public void setEnabledAlpha(boolean enabled) {
        enabledAlpha = enabled;
        if (!enabled) {
            // Unlike brightness, turning alpha off makes the current colour opaque at once.
            alpha = 0xFF;
        }
    }

    /** When set, the colour is reported when the finger lifts, not while it moves. */
    public void setOnlyUpdateOnTouchEventUp(boolean onlyOnUp) {
        onlyUpdateOnTouchEventUp = onlyOnUp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pick(event);
                // With only-on-up set, a move just moves the selector; the colour is reported at
                // ACTION_UP.
                if (!onlyUpdateOnTouchEventUp) {
                    throttle.dispatch(event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                pick(event);
                // Lifting the finger bypasses throttle, so the final position is always reported.
                onTouch(event);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        colorNotifier.setColor(Color.HSVToColor(alpha, hsv), true, true);
    }

    // Moves the selector to the touched point, held inside the wheel
    private void pick(MotionEvent event) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        // atan2 gives -180 to 180 degrees, with y growing downward. A touch straight above the
        // centre (dx 0, dy -50) gives -90, which is stored as hue 270.
        hsv[0] = (float) (angle < 0 ? angle + 360 : angle);
        // Distance divided by radius, capped at 1 so a touch outside the wheel gives full
        // saturation. For example, radius 100 and distance 50 give 0.5. A view with no size gives
        // 0 instead of dividing by zero.
        hsv[1] = radius > 0 ? Math.min((float) Math.hypot(dx, dy) / radius, 1f) : 0f;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cx = w / 2f;
        float cy = h / 2f;
        // At least 1, because RadialGradient needs a positive radius even before the view has a
        // size.
        float radius = Math.max(Math.min(w, h) / 2f, 1f);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            // Seven stops from 0 to 360 in 60-degree steps; the last wraps to 0 (red), so the
            // sweep ends where it began. The sweep's angles run like atan2's, so the hue drawn at
            // a point is the one pick reads there.
            hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        }
        Shader sweep = new SweepGradient(cx, cy, hues, null);
        // White at the centre fades to transparent white at the rim, drawn over the sweep, so
        // saturation grows outward as pick computes it.
        Shader saturation = new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, saturation, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(cx, cy, radius, wheelPaint);
        double angle = Math.toRadians(hsv[0]);
        // Reverses pick: with saturation 0 the selector sits at the centre, and with 1 it sits on
        // the rim.
        float x = cx + (float) Math.cos(angle) * hsv[1] * radius;
        float y = cy + (float) Math.sin(angle) * hsv[1] * radius;
        selectorPaint.setColor(Color.HSVToColor(alpha, hsv));
        canvas.drawCircle(x, y, 12f, selectorPaint);
    }
}
