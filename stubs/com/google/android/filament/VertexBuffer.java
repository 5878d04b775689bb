// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

import java.nio.Buffer;

public class VertexBuffer {
    public enum VertexAttribute { POSITION, TANGENTS, COLOR, UV0, UV1 }
    public enum AttributeType { FLOAT2, FLOAT3, FLOAT4, SHORT4, FLOAT }

    public void setBufferAt(Engine engine, int bufferIndex, Buffer buffer) { }

    public static class Builder {
        public Builder bufferCount(int count) { return this; }
        public Builder vertexCount(int count) { return this; }
        public Builder attribute(VertexAttribute attribute, int bufferIndex, AttributeType type, int byteOffset, int byteStride) { return this; }
        public VertexBuffer build(Engine engine) { return new VertexBuffer(); }
    }
}
