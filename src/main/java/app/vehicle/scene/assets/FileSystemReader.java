/*
 * Reads a file under a fixed base directory and returns a ByteBuffer that wraps its full contents.
 * A missing file raises AssetNotFoundThrowable carrying the requested path. That error and any
 * read error propagate through sneakyThrow without being declared.
 */
package app.vehicle.scene.assets;

import java.io.File;
import java.nio.ByteBuffer;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import ru.melritra.pandoraevo.vehicle3d.core.resourceLoading.exception.AssetNotFoundThrowable;

public final class FileSystemReader implements AssetReader, AssetSource {
    public final String filesDir;

    public FileSystemReader(String filesDir) {
        Intrinsics.checkNotNullParameter(filesDir, "filesDir");
        this.filesDir = filesDir;
    }

    @Override
    public ByteBuffer read(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            // path is resolved relative to filesDir; for example, filesDir "/files" and path
            // "models/car.glb" give "/files/models/car.glb". An absolute path is also joined onto
            // filesDir by this constructor.
            File file = new File(this.filesDir, path);
            // Existence is checked first, so a missing file reports the requested path through
            // AssetNotFoundThrowable rather than a read error.
            if (!file.exists()) {
                throw new AssetNotFoundThrowable(path);
            } else {
                ByteBuffer buffer = ByteBuffer.wrap(FilesKt.readBytes(file));
                Intrinsics.checkNotNullExpressionValue(buffer, "wrap(bytes)");
                return buffer;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
