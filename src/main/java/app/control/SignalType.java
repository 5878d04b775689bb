package app.control;

import app.init.AppDefaults;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signal types.
 *
 * @property ONLY_COMMAND - command only, no signal
 * @property SOUND - sound signal
 * @property VIBRATION - vibration
 * @property SOUND_VIBRATION - sound and vibration
 */
public enum SignalType {
	/** Command only, no signal */
    ONLY_COMMAND("cmd"),
	/** Sound signal */
    SOUND("sound"),
	/** Vibration */
    VIBRATION("vibro"),
	/** Sound and vibration */
    SOUND_VIBRATION("sound_vibro");

	public static final SignalTypeLookup Companion = new SignalTypeLookup(null);
	/**
	 * The string representation of the signal type
	 */
	private final String type;

    SignalType(String type) {
        // fromType matches this exact string, so changing it makes the old string fall back to the
        // default.
        this.type = type;
    }

	public final String getType() {
		return type;
	}

	/**
	 * <h1>Lookup & search static object for the [SignalType] enum</h1>
	 */
	public static final class SignalTypeLookup {

		/**
		 * Both constructors do nothing; the lookup holds no state.
		 */
		public SignalTypeLookup() {}

        /**
		 * Finds the signal type by its [type]
		 * @return The chosen signal type, or the app's default signal type
		 */
		public final app.control.SignalType fromType(String string) {
			app.control.SignalType signalType = null;
			app.control.SignalType[] values = values();
			int i = 0;
			loop0: while (true) {
				if (i >= values.length) {
					break loop0;
				}
				app.control.SignalType it = values[i];
				i++;
				// Case-sensitive exact match: null, or "vibration" instead of "vibro", yields
				// AppDefaults.defaultSignalType.
				if (Intrinsics.areEqual(it.getType(), string)) {
					signalType = it;
					break loop0;
				}
			}
			return signalType != null
					? signalType
					: AppDefaults.defaultSignalType;
		}

		public SignalTypeLookup(DefaultConstructorMarker marker) {}
	}
}
