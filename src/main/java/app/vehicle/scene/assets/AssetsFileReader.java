/*
 * Reads an entry from the app's packaged assets through the Context's AssetManager and returns its
 * bytes wrapped in a ByteBuffer. Any failure, including a missing asset, is rethrown as the same
 * throwable without being declared.
 */
package app.vehicle.scene.assets;

import android.content.Context;

import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class AssetsFileReader implements AssetReader {
    public final Context context;


    @Override
    public ByteBuffer read(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");

            // try-with-resources closes the stream on both success and failure. The path is
            // relative to the assets root; CompositeAssetLoader strips its asset URL prefix before
            // calling here.
            try (InputStream is = this.context.getAssets().open(path)) {

                byte[] buffer = new byte[is.available()];

                is.read(buffer);

                ByteBuffer wrap = ByteBuffer.wrap(buffer);

                Intrinsics.checkNotNullExpressionValue(wrap, "wrap(bytes)");
                return wrap;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public AssetsFileReader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
