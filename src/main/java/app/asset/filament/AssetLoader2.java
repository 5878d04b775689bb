/*
 * Suspending loader contract that turns a model byte buffer into a Filament asset.
 */
package app.asset.filament;

import com.google.android.filament.gltfio.FilamentAsset;

import kotlin.coroutines.Continuation;

import java.nio.ByteBuffer;

public interface AssetLoader2 {
    Object load(ByteBuffer byteBuffer, Continuation<? super FilamentAsset> continuation);
}
