package app.device.command4;

import y.a.k2.e0_2;

import kotlin.coroutines.Continuation;

/**
 * Suspending channel to the device: a response stream and single-command sends.
 */
public interface DeviceChannel {
    Object observeResponses(Continuation<? super e0_2<? extends ResponseBase>> continuation);
    Object sendCommand(Command command, Continuation<? super Boolean> continuation);
}
