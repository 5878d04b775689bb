/*
 * Builds a command response from a device command event. It turns the event's numeric command code
 * into a DeviceCommand constant and fills in defaults for missing fields. Success is worked out
 * from the result code, and that code is copied onto the response. A missing device id becomes 0.
 * A missing or unlisted command code becomes UNKNOWN, so the mapping never fails on an
 * unrecognised command.
 */
package app.alarm.mapper;

import app.base.mapping.Mapper;
import app.device.command.CommandResponseFromDevice;
import app.device.command.DeviceCommand;
import app.tracker.event.EventData;
import kotlin.jvm.internal.Intrinsics;

public final class CommandTypeMapper extends Mapper<CommandResponseFromDevice, EventData.CommandData> {

    @Override

    public CommandResponseFromDevice map(EventData.CommandData o) {
        Intrinsics.checkNotNullParameter(o, "o2");
        Long rawId = o.getDeviceId();
        // Device id 0 stands in for an absent id, so such events cannot be told apart from device
        // 0.
        long id = rawId == null ? 0L : rawId.longValue();
        Number commandCode = o.getCommand();
        DeviceCommand deviceCommand = null;
        if (commandCode != null) {
            // Only the listed codes are recognised. For example, 57857 gives READ_DTC_CODES, while
            // 3 falls through and later becomes UNKNOWN.
            switch (commandCode.intValue()) {
                case 1:
                    deviceCommand = DeviceCommand.ARM;
                    break;
                case 15:
                    deviceCommand = DeviceCommand.STOP_CONNECTION;
                    break;
                case 2:
                    deviceCommand = DeviceCommand.DISARM;
                    break;
                case 4:
                    deviceCommand = DeviceCommand.START_ENGINE;
                    break;
                case 16:
                    deviceCommand = DeviceCommand.ENABLE_TRACKING;
                    break;
                case 17:
                    deviceCommand = DeviceCommand.ACTIVE_SECURITY_ARM;
                    break;
                case 18:
                    deviceCommand = DeviceCommand.ACTIVE_SECURITY_DISARM;
                    break;
                case 21:
                    deviceCommand = DeviceCommand.TURN_ON_HEATER;
                    break;
                case 22:
                    deviceCommand = DeviceCommand.TURN_OFF_HEATER;
                    break;
                case 23:
                    deviceCommand = DeviceCommand.BEEP;
                    break;
                case 24:
                    deviceCommand = DeviceCommand.TURN_ON_LIGHT;
                    break;
                case 32:
                    deviceCommand = DeviceCommand.DISABLE_TRACKING;
                    break;
                case 33:
                    deviceCommand = DeviceCommand.TURN_ON_TIME_CHANNEL;
                    break;
                case 34:
                    deviceCommand = DeviceCommand.TURN_OFF_TIME_CHANNEL;
                    break;
                case 35:
                    deviceCommand = DeviceCommand.OPEN_TRUNK;
                    break;
                case 36:
                    deviceCommand = DeviceCommand.ACTIVATE_SERVICE_MODE;
                    break;
                case 37:
                    deviceCommand = DeviceCommand.DEACTIVATE_SERVICE_MODE;
                    break;
                case 64:
                    deviceCommand = DeviceCommand.ADDITIONAL_COMMAND_1;
                    break;
                case 128:
                    deviceCommand = DeviceCommand.ADDITIONAL_COMMAND_2;
                    break;
                case 240:
                    deviceCommand = DeviceCommand.PROLONG_CONNECTION;
                    break;
                case 255:
                    deviceCommand = DeviceCommand.CHECK;
                    break;
                // These two adjacent codes lie well above the single-byte range used by the other
                // commands, so they must be matched exactly.
                case 57856:
                    deviceCommand = DeviceCommand.DELETE_DTC_CODES;
                    break;
                case 57857:
                    deviceCommand = DeviceCommand.READ_DTC_CODES;
                    break;
                case 8:
                    deviceCommand = DeviceCommand.STOP_ENGINE;
                    break;
            }
        }
        // This covers both a null command code and any code with no case, so deviceCommand is
        // never null after this point.
        if (deviceCommand == null) {
            deviceCommand = DeviceCommand.UNKNOWN;
        }
        Integer resultCode = o.getResult();
        // Status is true only for a result of exactly 0. A null result gives false, so a result of
        // 7 gives status false and code 7.
        boolean status = resultCode != null && resultCode.intValue() == 0;
        Integer resultCode1 = o.getResult();
        // A null result is reported as code 0 while status is false. Only the status, not the
        // code, separates a missing result from a real 0.
        return new CommandResponseFromDevice(id, deviceCommand, status, resultCode1 == null ? 0 : resultCode1.intValue());
    }

}
