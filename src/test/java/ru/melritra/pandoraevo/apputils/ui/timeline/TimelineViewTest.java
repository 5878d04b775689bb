/*
 * Checks which vertical line halves TimelineView draws for each marker style. It draws onto a
 * Canvas whose drawLine only records the lines.
 */
package ru.melritra.pandoraevo.apputils.ui.timeline;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ru.melritra.pandoraevo.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimelineViewTest {

    /** For each style, the line halves drawn around the marker: "above" ends at the marker, "below" starts under it. */
    @Test
    public void markerStyleChoosesTheLinesAroundTheMarker() {
        assertEquals("[above, below]", linesFor(TimelineView.MarkerStyle.NORMAL));
        assertEquals("[below]", linesFor(TimelineView.MarkerStyle.START));
        assertEquals("[above]", linesFor(TimelineView.MarkerStyle.END));
        assertEquals("[]", linesFor(TimelineView.MarkerStyle.ONLYONE));
    }

    private static String linesFor(TimelineView.MarkerStyle style) {
        TimelineView view = new TimelineView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        // 48 wide and 100 high, so a line from the top starts at y 0 and a line to the bottom ends
        // at y 100.
        view.layout(0, 0, 48, 100);
        view.setMarkerStyle(style);
        List<String> lines = new ArrayList<>();
        // Only drawLine is overridden; other draw calls reach the base Canvas. The labels keep the
        // order in which the lines were drawn.
        view.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                // A line that neither starts at the top nor ends at the bottom is recorded as
                // "other", which no expected list contains.
                lines.add(startY == 0 ? "above" : stopY == 100 ? "below" : "other");
            }
        });
        return lines.toString();
    }
}
