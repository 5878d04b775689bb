/*
 * Turns a modem work-mode reply into a BleMode, which stays ERROR unless fee is zero and data is
 * non-empty.
 */
package app.device.command3;

import app.device.command.code.CommandCode;
import app.device.mode.BleMode;
import kotlin.jvm.internal.Intrinsics;

public final class ModemWorkModeCommand extends BaseCommand {

    public final BleMode mode;

    public ModemWorkModeCommand(byte[] data, int fee) {
        super(CommandCode.GET_BLE_MODEM_WORK_MODE, checkData(data), fee, null);
        BleMode mode = BleMode.ERROR;
        // With fee 0, a first byte of 0 gives BLE_BOOT_MODE and any other value gives
        // BLE_MAIN_MODE, e.g. {0x05} gives BLE_MAIN_MODE.
        if (fee == 0 && data.length != 0) {
            mode = data[0] == 0 ? BleMode.BLE_BOOT_MODE : BleMode.BLE_MAIN_MODE;
        }
        this.mode = mode;
    }

    private static byte[] checkData(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return data;
    }
}
