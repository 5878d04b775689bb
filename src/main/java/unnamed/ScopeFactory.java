/*
 * Koin scoped definitions for asset loading, one per index. Index 0 returns the
 * RenderResourceFactory already registered under the NameMatchMode.BY_ENTITY_NAME qualifier.
 * Indexes 1 and 2 build a MaterialAssetLoader or a RenderableAssetLoader around the Engine that
 * must be the scope's source, and throw IllegalStateException when the source is anything else.
 */
package unnamed;

import app.scene.NameMatchMode;
import app.asset.filament.RenderResourceFactory;
import app.scene.assets.MaterialAssetLoader;
import app.scene.assets.RenderableAssetLoader;

import com.google.android.filament.Engine;


public final class ScopeFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScopeFactory RESOURCE_FACTORY;

    public static final ScopeFactory MATERIAL_LOADER;
    public static final ScopeFactory RENDERABLE_LOADER;
    // Selects which scoped definition invoke builds.
    public final int index;

    static {
        ScopeFactory scopeFactory = new ScopeFactory(0);
        RESOURCE_FACTORY = scopeFactory;
        ScopeFactory scopeFactory2 = new ScopeFactory(1);
        MATERIAL_LOADER = scopeFactory2;
        ScopeFactory scopeFactory3 = new ScopeFactory(2);
        RENDERABLE_LOADER = scopeFactory3;
    }

    public ScopeFactory(int i2) {
        // Arity 2: the Koin scope and its definition parameters.
        super(2);
        this.index = i2;
    }

    @Override
    public final Object invoke(Object scope, Object aVar) {
        int i2 = this.index;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    // Indexes outside 0 to 2 fail with a NullPointerException.
                    throw null;
                }
                org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
                org.koin.core.parameter.DefinitionParameters scopeParams = (org.koin.core.parameter.DefinitionParameters) aVar;
                // These checks throw if Koin passes a null scope or null parameters.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeParams, "it");
                // The source is kept only if it is an Engine; anything else, null included, falls
                // through to the exception below.
                Object obj = koinScope.get_source();
                if (!(obj instanceof Engine)) {
                    obj = null;
                }
                Engine engine = (Engine) obj;
                if (engine != null) {
                    return new RenderableAssetLoader(engine);
                }
                // The message includes the actual source, so a scope opened on the wrong object
                // shows up here.
                String message = "Can't use Scope source for " + Engine.class.getName() + " - source is:" + koinScope.get_source();
                throw new IllegalStateException(message.toString());
            }
            org.koin.core.scope.Scope koinScope2 = (org.koin.core.scope.Scope) scope;
            org.koin.core.parameter.DefinitionParameters scopeParams2 = (org.koin.core.parameter.DefinitionParameters) aVar;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope2, "$this$scoped");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeParams2, "it");
            Object obj2 = koinScope2.get_source();
            if (!(obj2 instanceof Engine)) {
                obj2 = null;
            }
            Engine engine2 = (Engine) obj2;
            if (engine2 != null) {
                return new MaterialAssetLoader(engine2);
            }
            String message2 = "Can't use Scope source for " + Engine.class.getName() + " - source is:" + koinScope2.get_source();
            throw new IllegalStateException(message2.toString());
        }
        org.koin.core.scope.Scope koinScope3 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters scopeParams3 = (org.koin.core.parameter.DefinitionParameters) aVar;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope3, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeParams3, "it");
        // The qualifier is built from the enum value; it must match the one used when the factory
        // was declared, or Koin will not find it.
        org.koin.core.qualifier.Qualifier qualifier = org.koin.core.qualifier.QualifierKt.named(NameMatchMode.BY_ENTITY_NAME);
        // Resolved through the scope rather than constructed here.
        return (RenderResourceFactory) koinScope3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RenderResourceFactory.class), qualifier, null);
    }
}
