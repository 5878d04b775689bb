/*
 * Describes the renderer's dependency graph as a Koin module with three parts: an Engine shared
 * from the root scope, a scope keyed by the Engine type whose definitions build a renderer,
 * camera, lights, loaders and viewers from that Engine, and a scope keyed by AssetStruct that
 * holds a Scene and Views. The constructor fixes the quality level, which DirectionalLightFactory,
 * EmissionFactory and ViewFactory read through RenderModule.this, and it runs Filament's utility
 * initialisation before building the module. No definition is created eagerly; each object is made
 * on its first lookup, and the colours and light vectors are static constants shared by all
 * instances.
 */
package app.render.di;

import app.asset.filament.AssetPostProcessor;
import app.asset.filament.MaterialEntityProvider;
import app.asset.filament.RenderResourceFactory;
import app.scene.assets.AssetContext;
import app.scene.AssetStruct;
import app.scene.Color2;
import app.scene.NameMatchMode;
import app.scene.QualityLevel;
import app.viewer.filament.ModelViewer;
import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.View;
import com.google.android.filament.gltfio.AssetLoader;
import com.google.android.filament.utils.Utils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import unnamed.EntityFactory;
import unnamed.ScopeFactory;

public final class RenderModule {
    /**
     * Static, so the guard applies per loaded class rather than per instance; a second
     * RenderModule skips Utils.init.
     */
    public static boolean initialized = false;
    /**
     * Built once in the constructor; it only describes definitions and has to be loaded into Koin
     * before any lookup can use them.
     */
    public final org.koin.core.module.Module koinModule;
    /**
     * Read by the light, emission and view factories when they run, not when the module is built.
     */
    public final QualityLevel qualityLevel;
    public static final Companion Companion = new Companion(null);
    /**
     * Shared direction for the directional light; DirectionalLightFactory reads it element by
     * element.
     */
    public static final Float[] lightDirection = {-0.1f, -1f, 0.f};
    public static final Float[] lightPosition = {500f, 500f, 0f};
    public static final Color2 ORANGE = new Color2(1.f, 0.654902f, 0.05882353f, 1f);
    public static final Color2 SKY_BLUE = new Color2(0f, 0.54901963f, 0.9411765f, 1f);
    public static final Color2 AZURE = new Color2(0.077f, 0.638f, 1.f, 1f);
    public static final Color2 GREEN = new Color2(0.125f, 0.624f, 0.185f, 1f);
    public static final Color2 YELLOW = new Color2(0.779f, 0.633f, 0.016f, 1f);
    public static final Color2 CRIMSON = new Color2(0.9f, 0.05f, 0.05f, 1f);
    public static final Color2 RED = new Color2(1.f, 0f, 0f, 1f);
    public static final Color2 WHITE = new Color2(1f, 1f, 1f, 1f);

    /**
     * Has no members; its constructor only takes a marker argument, which is null at the single
     * creation site above.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public RenderModule(QualityLevel qualityLevel) {
        Intrinsics.checkNotNullParameter(qualityLevel, "qualityLevel");
        this.qualityLevel = qualityLevel;
        // Utils.init has to run before Filament's utility classes are used; the flag stops repeat
        // constructions from running it again.
        if (!initialized) {
            Utils.INSTANCE.init();
            initialized = true;
        }
        // Both flags are false: no definition is created at start, and none may override an
        // existing one.
        this.koinModule = org.koin.dsl.ModuleKt.module(false, false, new ModuleBody());
    }

    /**
     * Runs once when the module is built and registers every definition. It is an inner class so
     * that the factories that need qualityLevel can be handed RenderModule.this.
     */
    final class ModuleBody extends Lambda implements Function1 {
        @Override
        public Object invoke(Object receiver) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            EngineFactory engineFactory = EngineFactory.INSTANCE;
            // Only the Engine lives in the root scope; as a single it is created once, on first
            // lookup, and is reachable from every scope.
            org.koin.core.scope.ScopeDefinition rootScope = module.getRootScope();
            org.koin.core.definition.Options rootOptions = module.makeOptions(false, false);
            rootScope.save(new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Engine.class), null, engineFactory, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), rootOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            // Definitions in this scope serve scopes qualified by the Engine type; each of their
            // factories reads the Engine back as the scope source and throws if the source is
            // anything else.
            org.koin.core.scope.ScopeDefinition scopeDefinition = new org.koin.core.scope.ScopeDefinition(new org.koin.core.qualifier.TypeQualifier(Reflection.getOrCreateKotlinClass(Engine.class)), false, new java.util.HashSet<>());
            Intrinsics.checkNotNullParameter(scopeDefinition, "scopeDefinition");
            ScopeFactory sceneScope = ScopeFactory.RESOURCE_FACTORY;
            org.koin.core.definition.Options sceneOptions = new org.koin.core.definition.Options(false, false);

            // RenderResourceFactory is registered three times in this scope. Only the qualifier
            // tells them apart: none for RESOURCE_FACTORY, BY_ENTITY_NAME for RENDERABLE_LOADER,
            // BY_MATERIAL_NAME for MATERIAL_LOADER. Each must keep a distinct qualifier.
            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(RenderResourceFactory.class), null, sceneScope, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), sceneOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            // named() on an enum value builds a qualifier from that value, so BY_ENTITY_NAME and
            // BY_MATERIAL_NAME give two distinct qualifiers for the same type.
            org.koin.core.qualifier.Qualifier byEntityName = org.koin.core.qualifier.QualifierKt.named(NameMatchMode.BY_ENTITY_NAME);
            ScopeFactory engineScope = ScopeFactory.RENDERABLE_LOADER;
            org.koin.core.definition.Options engineScopeOptions = new org.koin.core.definition.Options(false, false);

            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(RenderResourceFactory.class), byEntityName, engineScope, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), engineScopeOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            org.koin.core.qualifier.Qualifier byMaterialName = org.koin.core.qualifier.QualifierKt.named(NameMatchMode.BY_MATERIAL_NAME);
            ScopeFactory renderableScope = ScopeFactory.MATERIAL_LOADER;
            org.koin.core.definition.Options renderableOptions = new org.koin.core.definition.Options(false, false);

            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(RenderResourceFactory.class), byMaterialName, renderableScope, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), renderableOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            // ResourceFactory's GroundFactory is bound to MaterialEntityProvider, so lookups of
            // that type in an Engine scope receive it.
            ResourceFactory resourceFactory = ResourceFactory.INSTANCE;
            org.koin.core.definition.Options resourceOptions = new org.koin.core.definition.Options(false, false);

            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(MaterialEntityProvider.class), null, resourceFactory, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), resourceOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ComponentFactory componentFactory = ComponentFactory.INSTANCE;
            org.koin.core.definition.Options componentOptions = new org.koin.core.definition.Options(false, false);

            // This AssetContext is also the one SceneFactory passes into FilamentAssetLoader, so
            // both share a single instance per scope.
            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(AssetContext.class), null, componentFactory, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), componentOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            SceneFactory sceneFactory = SceneFactory.INSTANCE;
            org.koin.core.definition.Options sceneFactoryOptions = new org.koin.core.definition.Options(false, false);

            // The AssetPostProcessor of this scope is the FilamentAssetLoader that SceneFactory
            // builds from four lookups in the same scope.
            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(AssetPostProcessor.class), null, sceneFactory, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), sceneFactoryOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            CameraFactory cameraFactory = CameraFactory.INSTANCE;
            org.koin.core.definition.Options cameraOptions = new org.koin.core.definition.Options(false, false);

            // One Camera per Engine scope, shared by every lookup in it.
            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Camera.class), null, cameraFactory, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), cameraOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            // Three Integer entity ids live in this scope, told apart only by the names "ground",
            // "light" and "light2"; with override off, saving a second Integer definition under a
            // name already used makes the save throw.
            Intrinsics.checkNotNullParameter("ground", "name");
            org.koin.core.qualifier.StringQualifier ground = new org.koin.core.qualifier.StringQualifier("ground");
            EntityFactory lightCreator = EntityFactory.GROUND_MATERIAL;
            org.koin.core.definition.Options renderLightOptions = new org.koin.core.definition.Options(false, false);

            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Integer.class), ground, lightCreator, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), renderLightOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            Intrinsics.checkNotNullParameter("emission_multiply", "name");
            org.koin.core.qualifier.StringQualifier emissionMultiply = new org.koin.core.qualifier.StringQualifier("emission_multiply");
            // EmissionFactory receives the module instance, which gives it access to qualityLevel.
            EmissionFactory emissionFactory = new EmissionFactory(RenderModule.this);
            org.koin.core.definition.Options emissionOptions = new org.koin.core.definition.Options(false, false);

            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Float.class), emissionMultiply, emissionFactory, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), emissionOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            Intrinsics.checkNotNullParameter("light", "name");
            org.koin.core.qualifier.StringQualifier light = new org.koin.core.qualifier.StringQualifier("light");
            // The "light" id is the directional light DirectionalLightFactory builds, with shadow
            // settings chosen by qualityLevel.
            DirectionalLightFactory lightFactory = new DirectionalLightFactory(RenderModule.this);
            org.koin.core.definition.Options lightOptions = new org.koin.core.definition.Options(false, false);

            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Integer.class), light, lightFactory, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), lightOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            Intrinsics.checkNotNullParameter("light2", "name");
            org.koin.core.qualifier.StringQualifier light2 = new org.koin.core.qualifier.StringQualifier("light2");
            EntityFactory entityCreator = EntityFactory.POINT_LIGHT;
            org.koin.core.definition.Options entityCreatorOptions = new org.koin.core.definition.Options(false, false);

            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Integer.class), light2, entityCreator, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), entityCreatorOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            RendererFactory rendererFactory = RendererFactory.INSTANCE;
            org.koin.core.definition.Options rendererOptions = new org.koin.core.definition.Options(false, false);

            // Kind.Factory: every lookup gets a new Renderer instead of a shared one.
            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Renderer.class), null, rendererFactory, org.koin.core.definition.Kind.Factory, CollectionsKt.emptyList(), rendererOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            AssetLoaderFactory assetLoaderFactory = AssetLoaderFactory.INSTANCE;
            org.koin.core.definition.Options assetLoaderOptions = new org.koin.core.definition.Options(false, false);

            // One AssetLoader per Engine scope, shared by every lookup in it.
            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(AssetLoader.class), null, assetLoaderFactory, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), assetLoaderOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            MaterialFactory materialFactory = MaterialFactory.INSTANCE;
            org.koin.core.definition.Options materialOptions = new org.koin.core.definition.Options(false, false);

            // Kind.Factory with a required Boolean parameter: each lookup has to pass it and
            // receives a new ModelViewer.
            scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(ModelViewer.class), null, materialFactory, org.koin.core.definition.Kind.Factory, CollectionsKt.emptyList(), materialOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            // The Engine-keyed scope takes effect only once it is added to the module's other
            // scopes.
            module.getOtherScopes().add(scopeDefinition);
            // The second scope is keyed by AssetStruct, so its Scene and Views belong to one asset
            // structure rather than to an Engine.
            org.koin.core.scope.ScopeDefinition scopeDefinition2 = new org.koin.core.scope.ScopeDefinition(new org.koin.core.qualifier.TypeQualifier(Reflection.getOrCreateKotlinClass(AssetStruct.class)), false, new java.util.HashSet<>());
            Intrinsics.checkNotNullParameter(scopeDefinition2, "scopeDefinition");
            SceneObjectFactory sceneObjectFactory = SceneObjectFactory.INSTANCE;
            org.koin.core.definition.Options scopeObjectOptions = new org.koin.core.definition.Options(false, false);

            // One Scene per AssetStruct scope.
            scopeDefinition2.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition2, Reflection.getOrCreateKotlinClass(Scene.class), null, sceneObjectFactory, org.koin.core.definition.Kind.Single, CollectionsKt.emptyList(), scopeObjectOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            ViewFactory viewFactory = new ViewFactory(RenderModule.this);
            org.koin.core.definition.Options viewOptions = new org.koin.core.definition.Options(false, false);

            // Views are made fresh on every lookup; ViewFactory receives the module instance,
            // which gives it qualityLevel.
            scopeDefinition2.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition2, Reflection.getOrCreateKotlinClass(View.class), null, viewFactory, org.koin.core.definition.Kind.Factory, CollectionsKt.emptyList(), viewOptions, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>()), false);
            module.getOtherScopes().add(scopeDefinition2);
            // Function1 needs a return value; Unit marks that the body runs only for its
            // registrations.
            return Unit.INSTANCE;
        }

        ModuleBody() {
            super(1);
        }
    }
}
