/*
 * Contract for reading the whole content at a path into a ByteBuffer.
 */
package app.vehicle.scene.assets;

import java.nio.ByteBuffer;

public interface AssetReader {
    ByteBuffer read(String path);
}
