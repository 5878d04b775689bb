/*
 * Builds a Filament gltfio AssetLoader for the Engine that owns the current Koin scope.
 * RenderModule registers it as a single per Engine scope, so every lookup of AssetLoader in one
 * scope shares one loader, built on first use. The scope's source must be an Engine, or the call
 * throws IllegalStateException naming what the source actually was.
 */
package app.render.di;

import app.util.support.AppUtils;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.gltfio.AssetLoader;
import com.google.android.filament.gltfio.MaterialProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetLoaderFactory extends Lambda implements Function2 {
    public static final AssetLoaderFactory INSTANCE = new AssetLoaderFactory();

    public AssetLoaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) receiver2;
        Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Engine engine = null;
        // Reads the scope source as an Engine, or null when the scope was opened for some other
        // object or has no source; null leads straight to the exception below.
        Engine engine2 = koinScope.get_source() instanceof Engine ? (Engine) koinScope.get_source() : null;
        if (engine2 == null) {
            StringBuilder append = AppUtils.newBuilderOne("Can't use Scope source for ");
            AppUtils.appendClassName(Engine.class, append, " - source is:");
            throw new IllegalStateException(append.append(koinScope.get_source()).toString().toString());
        }
        // engine2 goes to the loader and engine to the MaterialProvider; both come from the same
        // scope source, and EntityManager.get() is Filament's process-wide entity manager.
        if ((koinScope.get_source() instanceof Engine) && (engine = (Engine) koinScope.get_source()) != null) {
            return new AssetLoader(engine2, new MaterialProvider(engine), EntityManager.get());
        }
        StringBuilder append2 = AppUtils.newBuilderOne("Can't use Scope source for ");
        AppUtils.appendClassName(Engine.class, append2, " - source is:");
        throw new IllegalStateException(append2.append(koinScope.get_source()).toString().toString());
    }
}
