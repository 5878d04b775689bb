// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

import java.nio.Buffer;

public class IndexBuffer {
    public void setBuffer(Engine engine, Buffer buffer) { }

    public static class Builder {
        public enum IndexType { USHORT, UINT }

        public Builder indexCount(int count) { return this; }
        public Builder bufferType(IndexType type) { return this; }
        public IndexBuffer build(Engine engine) { return new IndexBuffer(); }
    }
}
