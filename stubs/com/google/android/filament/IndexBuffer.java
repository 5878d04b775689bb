// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

import java.nio.Buffer;

public class IndexBuffer {
    private final int indexCount;

    IndexBuffer(int indexCount) { this.indexCount = indexCount; }

    public int getIndexCount() { return indexCount; }
    public void setBuffer(Engine engine, Buffer buffer) { }

    public static class Builder {
        public enum IndexType { USHORT, UINT }

        private int indexCount;

        public Builder indexCount(int count) { indexCount = count; return this; }
        public Builder bufferType(IndexType type) { return this; }
        public IndexBuffer build(Engine engine) { return new IndexBuffer(indexCount); }
    }
}
