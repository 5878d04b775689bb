package graphics.buffers;

import app.scene.gesture.Vertex;

import java.nio.ByteBuffer;

/**
 * Writes a vertex as GroundFactory lays it out: the position's three floats, then its four
 * tangent floats (28 bytes).
 */
public final class BufferWriter {
    public static ByteBuffer putVertex(ByteBuffer buffer, Vertex vertex) {
        buffer.putFloat(vertex.x).putFloat(vertex.y).putFloat(vertex.z);
        for (float value : vertex.tangents) buffer.putFloat(value);
        return buffer;
    }
}
