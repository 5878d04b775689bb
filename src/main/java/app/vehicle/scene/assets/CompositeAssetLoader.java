package app.vehicle.scene.assets;

import android.content.Context;

import java.nio.ByteBuffer;

import kotlin.text.StringsKt;

public final class CompositeAssetLoader implements AssetReader, AssetSource {

    public final AssetReader assetReader;
    public final FileSystemReader fileReader;
    public final Context context;

    /**
     * Relative paths outside the asset folder resolve against the app's private files directory.
     */
    public CompositeAssetLoader(Context context) {
        this.context = context;
        assetReader = new AssetsFileReader(context);
        fileReader = new FileSystemReader(context.getFilesDir().getPath());
    }

    // Paths inside the Android asset folder are read from the packaged assets, all others from the files directory.
    @Override
    public ByteBuffer read(String path) {
        return path.startsWith("file:///android_asset/") ? assetReader.read(StringsKt.removePrefix(path, "file:///android_asset/")) : fileReader.read(path);
    }
}
