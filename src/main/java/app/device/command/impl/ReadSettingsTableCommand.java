/*
 * Asks for the settings table with READ_SETTINGS_TABLE (code 34) and no payload, so the packet is
 * one byte.
 */
package app.device.command.impl;

import app.device.command4.CommandType;

public final class ReadSettingsTableCommand extends SettingsCommandBase {
    public final byte[] payload = new byte[0];

    public ReadSettingsTableCommand() {
        super(CommandType.READ_SETTINGS_TABLE, null);
    }

    @Override // app.device.command4.Command
    public byte[] buildPayload() {
        return this.payload;
    }
}
