package app.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.device.config.EngineType;
import ru.melritra.pandoraevo.R;

/** The control screen's rules: command feedback and the command buttons. */
public class ControlRulesTest {

    /** The saved feedback name picks its type by exact match; any other name gives the command alone. */
    @Test
    public void signalTypeComesFromItsSavedName() {
        assertEquals(SignalType.SOUND_VIBRATION, SignalType.Companion.fromType("sound_vibro"));
        assertEquals(SignalType.VIBRATION, SignalType.Companion.fromType("vibro"));
        assertEquals(SignalType.ONLY_COMMAND, SignalType.Companion.fromType("vibration"));
        assertEquals(SignalType.ONLY_COMMAND, SignalType.Companion.fromType(null));
    }

    /** Engine start and stop read as "vehicle" for electric drives, "engine" otherwise; unknown ids give no button. */
    @Test
    public void commandButtonsFollowTheEngineType() {
        ControlButtonFactory factory = ControlButtonFactory.instance;
        assertEquals(R.string.text_cntr_cmd_start_engine, factory.createButton(12, EngineType.STANDARD).nameStringId);
        assertEquals(R.string.text_cntr_cmd_start_vehicle, factory.createButton(12, EngineType.ELECTRIC).nameStringId);
        assertEquals(R.string.text_cntr_cmd_stop_engine, factory.createButton(121, EngineType.HYBRID).nameStringId);
        assertEquals(R.string.text_cntr_cmd_stop_vehicle, factory.createButton(121, EngineType.HYBRID_PLUS).nameStringId);
        assertEquals(new ControlButtonViewModel(101, R.string.text_cntr_cmd_enable_active_secure,
                R.drawable.ic_control_button_active_arm), factory.createButton(101, null));
        assertNull(factory.createButton(9999, EngineType.STANDARD));
        for (int id : ControlButtonFactory.extendedCommandIds) {
            assertEquals(id, factory.createButton(id, EngineType.STANDARD).buttonId);
        }
    }
}
