/*
 * Pairs a reassignable byte array, initially empty, with a ProtocolHolder history.
 */
package app.device.command3;

import app.protocol.frame.ProtocolHolder;

public final class CommandBuffer {

    public byte[] buffer = new byte[0];

    public final ProtocolHolder history = new ProtocolHolder();
}
