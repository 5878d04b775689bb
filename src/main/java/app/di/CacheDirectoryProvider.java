package app.di;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies of the app's two cache directories under the context's cache dir: the
 * HTTP response cache ("pon_cache") and the device previews ("previews").
 */
public enum CacheDirectoryProvider implements Function2<Scope, DefinitionParameters, File> {
    ponCache("pon_cache"),
    previews("previews");

    public final String directoryName;

    CacheDirectoryProvider(String directoryName) {
        this.directoryName = directoryName;
    }

    @Override
    public File invoke(Scope scope, DefinitionParameters parameters) {
        Context context = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Made here: the device previews are written only into a directory that exists.
        File directory = new File(context.getCacheDir(), directoryName);
        directory.mkdirs();
        return directory;
    }
}
