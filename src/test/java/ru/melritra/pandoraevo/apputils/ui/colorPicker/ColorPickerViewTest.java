/*
 * Checks that a touch on ColorPickerView takes the hue from the angle around the centre and the
 * saturation from the distance to it. It also checks that each change reaches colorNotifier
 * listeners with a flag telling whether the user made it.
 */
package ru.melritra.pandoraevo.apputils.ui.colorPicker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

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
public class ColorPickerViewTest {

    @Test
    public void touchPicksHueByAngleAndSaturationByDistance() {
        View popup = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.color_picker_popup_view, null);
        ColorPickerView picker = popup.findViewById(R.id.colorPickerView);
        // A 200 by 200 layout puts the centre at (100, 100), 100 px from the right edge.
        picker.layout(0, 0, 200, 200);
        List<String> reports = new ArrayList<>();
        picker.colorNotifier.addListener((color, alpha, fromUser) ->
                reports.add(Integer.toHexString(color) + " " + fromUser));

        // The colour set from code is reported with fromUser false.
        picker.setInitialColor(Color.BLUE);
        touch(picker, MotionEvent.ACTION_DOWN, 200, 100);
        touch(picker, MotionEvent.ACTION_UP, 100, 150);

        // Right edge: hue 0 at full saturation (red); half way down: hue 90 at half saturation.
        assertEquals("[ff0000ff false, ffff0000 true, ffbfff80 true]", reports.toString());
        // The colour kept is the last one reported. (100, 150) is 50 px below the centre, half the
        // 100 px radius. HSV(90, 0.5, 1) gives red 0.75 × 255 = 191 (bf), green 255 and blue 128
        // (80).
        assertEquals(0xffbfff80, picker.getColor());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal and there is no meta state. onTouchEvent is called
        // directly, bypassing dispatch.
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
