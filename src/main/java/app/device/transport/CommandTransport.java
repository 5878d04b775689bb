package app.device.transport;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import app.device.command.impl.SettingsCommandBase;
import app.usecase.base.Result;

/**
 * Sends a settings command; the reply bytes come back wrapped in Result.
 */
public interface CommandTransport {
    Object transfer(SettingsCommandBase settingsCommandBase, Continuation<? super Result<byte[]>> continuation) throws IOException;
}
