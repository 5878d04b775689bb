/*
 * Checks that clicking a PinEntryEditText moves the cursor to the end of its text before the click
 * listener set from outside runs.
 */
package ru.melritra.pandoraevo.apputils.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import ru.melritra.pandoraevo.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinEntryEditTextTest {

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void pinEntryClickPutsCursorAtEndThenRunsOutsideListener() {
        PinEntryEditText pin = new PinEntryEditText(context, null);
        AtomicInteger clicks = new AtomicInteger();
        pin.setText("1234");
        pin.setSelection(1);
        pin.setOnClickListener(v -> {
            // The assert sits inside the listener to prove the cursor moved before the listener
            // was called, not after.
            assertEquals(4, pin.getSelectionStart());
            clicks.incrementAndGet();
        });

        pin.performClick();

        assertEquals(4, pin.getSelectionStart());
        // The listener ran exactly once for the one click.
        assertEquals(1, clicks.get());
    }
}
