/*
 * Wraps the system vibrator service so callers reach the vibrator through one field.
 */
package app.cache.storage;

import android.content.Context;
import android.os.Vibrator;

/** The phone's vibrator. */
public final class VibratorHelper {
    public final Vibrator vibrator;

    public VibratorHelper(Context context) {
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
