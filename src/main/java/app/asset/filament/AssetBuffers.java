/*
 * Value holder for the buffers read for one asset: a required model buffer and optional skybox and
 * image-based light buffers. Equality and hashing cover all three fields, with two null optional
 * buffers counted as equal. ByteBuffer equality and hash codes depend on the remaining bytes, so
 * moving a buffer's position changes both.
 */
package app.asset.filament;

import app.util.support.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

/**
 * Holds the in-memory buffers read for an asset.
 *
 * modelBuffer  The raw model data.
 * skyboxBuffer Skybox data, or {@code null}.
 * iblBuffer    Image-based light data, or {@code null}.
 */
public final class AssetBuffers {
    public final ByteBuffer modelBuffer;
    public final ByteBuffer skyboxBuffer;
    public final ByteBuffer iblBuffer;

    public AssetBuffers(ByteBuffer modelBuffer, ByteBuffer skyboxBuffer, ByteBuffer iblBuffer) {
        // Only the model buffer must be present; a null here throws before any field is set.
        Intrinsics.checkNotNullParameter(modelBuffer, "modelBuffer");
        this.modelBuffer = modelBuffer;
        this.skyboxBuffer = skyboxBuffer;
        this.iblBuffer = iblBuffer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssetBuffers)) {
            return false;
        }
        AssetBuffers other = (AssetBuffers) o;
        if (!Intrinsics.areEqual(modelBuffer, other.modelBuffer)) {
            return false;
        }
        if (!Intrinsics.areEqual(skyboxBuffer, other.skyboxBuffer)) {
            return false;
        }
        if (!Intrinsics.areEqual(iblBuffer, other.iblBuffer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (model * 31 + skybox) * 31 + ibl, with null buffers counted as 0;
        // for example 1, null and 2 give (31 + 0) * 31 + 2 = 963.
        int result = modelBuffer.hashCode() * 31;
        ByteBuffer skybox = this.skyboxBuffer;
        int result1 = (result + (skybox == null ? 0 : skybox.hashCode())) * 31;
        ByteBuffer ibl = iblBuffer;
        return result1 + (ibl != null ? ibl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return AppUtils.newBuilderOne("AssetBuffers(modelBuffer=").append(modelBuffer).append(", skyboxBuffer=").append(skyboxBuffer).append(", iblBuffer=").append(iblBuffer).append(')').toString();
    }
}
