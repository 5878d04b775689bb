/*
 * Draws one row of a vertical timeline: a square marker centred in the view, a line from the top
 * edge down to the marker, and one from the marker to the bottom edge. markerStyle chooses which
 * of the two lines are drawn. The marker's side is the medium icon size, or the view's width if
 * that is narrower.
 */
package ru.melritra.pandoraevo.apputils.ui.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import ru.melritra.pandoraevo.R;
import app.ui.util.ViewUtils2;

/**
 * One row of a vertical time line: a marker in the middle and the line above and below it, as
 * the marker style says.
 */
public final class TimelineView extends View {

    /** NORMAL: line above and below; START: below only; END: above only; ONLYONE: no line. */
    public enum MarkerStyle {
        NORMAL, START, END, ONLYONE
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private MarkerStyle markerStyle = MarkerStyle.NORMAL;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(ViewUtils2.getThemeColor(context, R.attr.colorListDivider));
        linePaint.setStrokeWidth(ViewUtils2.getDimen(context, R.dimen.default_cardview_stroke_width) * 2);
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarkerStyle(MarkerStyle markerStyle) {
        this.markerStyle = markerStyle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // If the icon size were 48 px and the view 40 px wide, for example, the side would be 40.
        int size = Math.min(getWidth(), (int) ViewUtils2.getDimen(getContext(), R.dimen.icon_size_medium));
        float centerX = getWidth() / 2f;
        // Both lines stop at the marker's edges, so neither crosses it.
        int top = (getHeight() - size) / 2;
        if (markerStyle == MarkerStyle.NORMAL || markerStyle == MarkerStyle.END) {
            canvas.drawLine(centerX, 0, centerX, top, linePaint);
        }
        if (markerStyle == MarkerStyle.NORMAL || markerStyle == MarkerStyle.START) {
            canvas.drawLine(centerX, top + size, centerX, getHeight(), linePaint);
        }
        // Without a marker the lines are still drawn, with an empty gap of size between them.
        if (marker != null) {
            int left = (getWidth() - size) / 2;
            marker.setBounds(left, top, left + size, top + size);
            marker.draw(canvas);
        }
    }
}
