package app.device.command3;

import app.bluetooth.model.ConnectionState;
import x.j;
import x.n.d;
import y.a.k2.n0;

import java.io.Closeable;

/**
 * Closeable device link; sendFrame and checkReady take a continuation.
 */
public interface DeviceConnection extends Closeable {

    n0<ConnectionState> events();

    boolean connect();

    void disconnect();

    Object sendFrame(Frame frame, d<? super j> continuation);

    Object checkReady(d<? super Boolean> continuation);
}
