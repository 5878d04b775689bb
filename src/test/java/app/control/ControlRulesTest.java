package app.control;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The control screen's rules: command feedback. */
public class ControlRulesTest {

    /** The saved feedback name picks its type by exact match; any other name gives the command alone. */
    @Test
    public void signalTypeComesFromItsSavedName() {
        assertEquals(SignalType.SOUND_VIBRATION, SignalType.Companion.fromType("sound_vibro"));
        assertEquals(SignalType.VIBRATION, SignalType.Companion.fromType("vibro"));
        assertEquals(SignalType.ONLY_COMMAND, SignalType.Companion.fromType("vibration"));
        assertEquals(SignalType.ONLY_COMMAND, SignalType.Companion.fromType(null));
    }
}
