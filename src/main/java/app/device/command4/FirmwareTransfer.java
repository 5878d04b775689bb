package app.device.command4;

import java.io.IOException;

import x.Unit;
import kotlin.coroutines.Continuation;
import app.usecase.base.Result;

/**
 * Suspending read and write of a whole data block, results wrapped in Result.
 */
public interface FirmwareTransfer {
    Object readData(Continuation<? super Result<byte[]>> continuation) throws IOException;
    Object writeFirmware(byte[] data, Continuation<? super Result<Unit>> continuation);
}
