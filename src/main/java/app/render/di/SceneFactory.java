/*
 * Assembles a FilamentAssetLoader from four lookups in the same Engine scope, and RenderModule
 * registers the result as that scope's single AssetPostProcessor. The AssetContext it receives is
 * the one ComponentFactory builds for the same scope, so both share it.
 */
package app.render.di;

import app.asset.filament.AssetPathResolver;
import app.asset.filament.FilamentAssetLoader;
import app.asset.filament.RenderResourceFactory;
import app.scene.assets.AssetContext;
import app.vehicle.scene.assets.AssetReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SceneFactory extends Lambda implements Function2 {
    public final static SceneFactory INSTANCE = new SceneFactory();

    public SceneFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) receiver2;
        Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
        // RenderModule defines neither AssetReader nor AssetPathResolver, so those lookups in the
        // return below succeed only if another loaded definition supplies them; any failed lookup
        // stops the whole construction.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // RenderResourceFactory is requested without a qualifier. That matches the RESOURCE_FACTORY
        // registration, not the BY_ENTITY_NAME or BY_MATERIAL_NAME ones.
        return new FilamentAssetLoader((AssetContext) koinScope.get(Reflection.getOrCreateKotlinClass(AssetContext.class), null, null), (AssetReader) koinScope.get(Reflection.getOrCreateKotlinClass(AssetReader.class), null, null), (RenderResourceFactory) koinScope.get(Reflection.getOrCreateKotlinClass(RenderResourceFactory.class), null, null), (AssetPathResolver) koinScope.get(Reflection.getOrCreateKotlinClass(AssetPathResolver.class), null, null));
    }
}
