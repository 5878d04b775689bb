/*
 * Implements FirmwareTransfer over one DeviceChannel. Reads go through a CommandTransport built
 * with a FileCache from the given factory, and writes go through a QualeTraDataWriter on the same
 * channel. readData sends ReadSettingsTableCommand, and writeFirmware sends an
 * InitSettingsTableCommand describing the data together with the data itself.
 */
package app.device.firmware2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.device.cache.FileCache;
import app.device.command.impl.InitSettingsTableCommand;
import app.device.command.impl.ReadSettingsTableCommand;
import app.device.command4.DeviceChannel;
import app.device.command4.FirmwareTransfer;
import app.device.transport.CachedQualeTraDataReader;
import app.device.transport.CommandTransport;
import app.ble.protocol.qualetra.dataWriter.QualeTraDataWriter;
import app.usecase.base.Result;
import lib.common.buffer.util.BufferWriter;

public final class DefaultFirmwareTransfer implements FirmwareTransfer {
    public final CommandTransport commandTransport;
    public final DeviceChannel qualeTraDevice;
    public final QualeTraDataWriter statusChannel;

    /**
     * cacheFactory is invoked once, here, so one FileCache serves every readData call of this
     * instance.
     */
    public DefaultFirmwareTransfer(DeviceChannel qualeTraDevice, Function0<FileCache> cacheFactory) {
        Intrinsics.checkNotNullParameter(qualeTraDevice, "qualeTraDevice");
        this.qualeTraDevice = qualeTraDevice;
        this.statusChannel = new QualeTraDataWriter(this.qualeTraDevice);
        this.commandTransport = new CachedQualeTraDataReader(this.qualeTraDevice, (FileCache) cacheFactory.invoke());
    }

    @Override // app.device.command4.FirmwareTransfer
    public Object readData(Continuation<? super Result<byte[]>> continuation) {
        return this.commandTransport.transfer(new ReadSettingsTableCommand(), continuation);
    }

    @Override // app.device.command4.FirmwareTransfer
    public Object writeFirmware(byte[] data, Continuation<? super Result<Unit>> continuation) {
        // The init command carries data.length and BufferWriter.crc16(data), the same checksum
        // LazyPayload computes.
        return this.statusChannel.writeData(new InitSettingsTableCommand(data.length, BufferWriter.crc16(data)), data, continuation);
    }
}
