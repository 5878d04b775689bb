/*
 * Builds the AssetContext for an Engine scope by pairing the scope's source Engine with an
 * AssetReader resolved from the same scope. It is registered as a single, so each Engine scope
 * holds one AssetContext, and it is the same one SceneFactory passes into FilamentAssetLoader.
 */
package app.render.di;

import app.scene.assets.AssetContext;
import app.util.support.AppUtils;
import app.vehicle.scene.assets.AssetReader;
import com.google.android.filament.Engine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentFactory extends Lambda implements Function2 {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    public ComponentFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Engine engine = koinScope.get_source() instanceof Engine ? (Engine) koinScope.get_source() : null;
        if (engine == null) {
            StringBuilder append = AppUtils.newBuilderOne("Can't use Scope source for ");
            AppUtils.appendClassName(Engine.class, append, " - source is:");
            throw new IllegalStateException(append.append(koinScope.get_source()).toString().toString());
        }
        // Looked up with no qualifier and no parameters; this fails if no AssetReader definition
        // is reachable from this scope, and then no AssetContext is built.
        AssetReader assetReader = (AssetReader) koinScope.get(Reflection.getOrCreateKotlinClass(AssetReader.class), null, null);
        return new AssetContext(engine, assetReader);
    }
}
