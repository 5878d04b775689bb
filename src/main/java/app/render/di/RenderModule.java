package app.render.di;

import app.asset.filament.AssetPostProcessor;
import app.asset.filament.MaterialEntityProvider;
import app.asset.filament.RenderResourceFactory;
import app.scene.assets.AssetContext;
import app.scene.AssetStruct;
import app.scene.Color2;
import app.scene.NameMatchMode;
import app.scene.QualityLevel;
import app.util.kotlin.CoroutineUtils;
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

/**
 * Builds the rendering dependency module. It registers an Engine at root level, then fills one
 * scope definition keyed by the Engine class and one keyed by AssetStruct.
 */
public final class RenderModule {
    /**
     * Process-wide flag, so Utils.init() runs only for the first RenderModule built, however many
     * are created.
     */
    public static boolean initialized = false;
    public final d0.b.b.i.a koinModule;
    public final QualityLevel qualityLevel;
    public static final Companion Companion = new Companion(null);
    /**
     * Used by DirectionalLightFactory. It points almost straight down (-1 on y) with a slight -0.1
     * tilt on x.
     */
    public static final Float[] lightDirection = {-0.1f, -1f, 0.f};
    public static final Float[] lightPosition = {500f, 500f, 0f};
    /**
     * Components are 0..1 floats, and the fourth is 1 for every constant here. For example,
     * ORANGE's 0.654902 and 0.05882353 are 167/255 and 15/255, so in 8-bit terms it is (255, 167,
     * 15).
     */
    public static final Color2 ORANGE = new Color2(1.f, 0.654902f, 0.05882353f, 1f);
    public static final Color2 SKY_BLUE = new Color2(0f, 0.54901963f, 0.9411765f, 1f);
    public static final Color2 AZURE = new Color2(0.077f, 0.638f, 1.f, 1f);
    public static final Color2 GREEN = new Color2(0.125f, 0.624f, 0.185f, 1f);
    public static final Color2 YELLOW = new Color2(0.779f, 0.633f, 0.016f, 1f);
    public static final Color2 CRIMSON = new Color2(0.9f, 0.05f, 0.05f, 1f);
    public static final Color2 RED = new Color2(1.f, 0f, 0f, 1f);
    public static final Color2 WHITE = new Color2(1f, 1f, 1f, 1f);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * qualityLevel must not be null. It is assigned before the module body is built because that
     * body hands this instance to DirectionalLightFactory, which reads qualityLevel.
     */
    public RenderModule(QualityLevel qualityLevel) {
        Intrinsics.checkNotNullParameter(qualityLevel, "qualityLevel");
        this.qualityLevel = qualityLevel;
        // Filament's Utils.init() loads the native libraries its Java classes call into. It has to
        // run before EngineFactory creates an Engine.
        if (!initialized) {
            Utils.INSTANCE.init();
            initialized = true;
        }
        this.koinModule = CoroutineUtils.module(false, false, new ModuleBody(), 3);
    }

    /**
     * Module body, run with the new module as its receiver. Each registration pairs a type, an
     * optional name qualifier, a factory, and either Single or Factory.
     */
    final class ModuleBody extends Lambda implements Function1 {
        @Override
        public Object invoke(Object receiver) {
            d0.b.b.i.a module = (d0.b.b.i.a) receiver;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            EngineFactory engineFactory = EngineFactory.INSTANCE;
            d0.b.b.m.c_2 rootScope = module.a;
            d0.b.b.f.d rootOptions = module.b(false, false);
            // The Engine is the only root-level definition and is Single. Every Engine-dependent
            // factory below requires the scope's h to be an Engine and throws
            // IllegalStateException otherwise.
            d0.b.b.m.c_2.a(rootScope, new d0.b.b.f.a<>(rootScope, Reflection.getOrCreateKotlinClass(Engine.class), null, engineFactory, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), rootOptions, null, null, 384), false, 2);
            d0.b.b.m.c_2 scopeDefinition = new d0.b.b.m.c_2(new d0.b.b.k.c_2(Reflection.getOrCreateKotlinClass(Engine.class)), false, null, 6);
            Intrinsics.checkParameterIsNotNull(scopeDefinition, "scopeDefinition");
            ScopeFactory sceneScope = ScopeFactory.SCENE_SCOPE;
            d0.b.b.f.d sceneOptions = new d0.b.b.f.d(false, false);

            // RenderResourceFactory is registered three times in this scope. Only the qualifier
            // tells them apart: none for SCENE_SCOPE, BY_ENTITY_NAME for ENGINE_SCOPE,
            // BY_MATERIAL_NAME for RENDERABLE_SCOPE. Each must keep a distinct qualifier.
            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(RenderResourceFactory.class), null, sceneScope, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), sceneOptions, null, null, 384), false, 2);
            d0.b.b.k.a byEntityName = CoroutineUtils.named(NameMatchMode.BY_ENTITY_NAME);
            ScopeFactory engineScope = ScopeFactory.ENGINE_SCOPE;
            d0.b.b.f.d engineScopeOptions = new d0.b.b.f.d(false, false);

            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(RenderResourceFactory.class), byEntityName, engineScope, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), engineScopeOptions, null, null, 384), false, 2);
            d0.b.b.k.a byMaterialName = CoroutineUtils.named(NameMatchMode.BY_MATERIAL_NAME);
            ScopeFactory renderableScope = ScopeFactory.RENDERABLE_SCOPE;
            d0.b.b.f.d renderableOptions = new d0.b.b.f.d(false, false);

            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(RenderResourceFactory.class), byMaterialName, renderableScope, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), renderableOptions, null, null, 384), false, 2);
            ResourceFactory resourceFactory = ResourceFactory.INSTANCE;
            d0.b.b.f.d resourceOptions = new d0.b.b.f.d(false, false);

            // ResourceFactory returns a GroundFactory, exposed here as MaterialEntityProvider.
            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(MaterialEntityProvider.class), null, resourceFactory, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), resourceOptions, null, null, 384), false, 2);
            ComponentFactory componentFactory = ComponentFactory.INSTANCE;
            d0.b.b.f.d componentOptions = new d0.b.b.f.d(false, false);

            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(AssetContext.class), null, componentFactory, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), componentOptions, null, null, 384), false, 2);
            SceneFactory sceneFactory = SceneFactory.INSTANCE;
            d0.b.b.f.d sceneFactoryOptions = new d0.b.b.f.d(false, false);

            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(AssetPostProcessor.class), null, sceneFactory, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), sceneFactoryOptions, null, null, 384), false, 2);
            CameraFactory cameraFactory = CameraFactory.INSTANCE;
            d0.b.b.f.d cameraOptions = new d0.b.b.f.d(false, false);

            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Camera.class), null, cameraFactory, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), cameraOptions, null, null, 384), false, 2);
            Intrinsics.checkParameterIsNotNull("ground", "name");
            d0.b.b.k.b ground = new d0.b.b.k.b("ground");
            EntityFactory lightCreator = EntityFactory.LIGHT_CREATOR;
            d0.b.b.f.d renderLightOptions = new d0.b.b.f.d(false, false);

            // Three Integer definitions follow, named "ground", "light" and "light2". They are
            // distinguished from each other only by these names.
            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Integer.class), ground, lightCreator, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), renderLightOptions, null, null, 384), false, 2);
            Intrinsics.checkParameterIsNotNull("emission_multiply", "name");
            d0.b.b.k.b emissionMultiply = new d0.b.b.k.b("emission_multiply");
            // EmissionFactory and DirectionalLightFactory both receive this module instance.
            // DirectionalLightFactory reads qualityLevel from it.
            EmissionFactory emissionFactory = new EmissionFactory(RenderModule.this);
            d0.b.b.f.d emissionOptions = new d0.b.b.f.d(false, false);

            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Float.class), emissionMultiply, emissionFactory, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), emissionOptions, null, null, 384), false, 2);
            Intrinsics.checkParameterIsNotNull("light", "name");
            d0.b.b.k.b light = new d0.b.b.k.b("light");
            DirectionalLightFactory lightFactory = new DirectionalLightFactory(RenderModule.this);
            d0.b.b.f.d lightOptions = new d0.b.b.f.d(false, false);

            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Integer.class), light, lightFactory, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), lightOptions, null, null, 384), false, 2);
            Intrinsics.checkParameterIsNotNull("light2", "name");
            d0.b.b.k.b light2 = new d0.b.b.k.b("light2");
            EntityFactory entityCreator = EntityFactory.ENTITY_CREATOR;
            d0.b.b.f.d entityCreatorOptions = new d0.b.b.f.d(false, false);

            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Integer.class), light2, entityCreator, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), entityCreatorOptions, null, null, 384), false, 2);
            RendererFactory rendererFactory = RendererFactory.INSTANCE;
            d0.b.b.f.d rendererOptions = new d0.b.b.f.d(false, false);

            // Renderer uses Factory rather than Single, unlike most definitions in this scope.
            // ModelViewer below does the same.
            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Renderer.class), null, rendererFactory, d0.b.b.f.c_2.Factory, CollectionsKt.emptyList(), rendererOptions, null, null, 384), false, 2);
            AssetLoaderFactory assetLoaderFactory = AssetLoaderFactory.INSTANCE;
            d0.b.b.f.d assetLoaderOptions = new d0.b.b.f.d(false, false);

            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(AssetLoader.class), null, assetLoaderFactory, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), assetLoaderOptions, null, null, 384), false, 2);
            MaterialFactory materialFactory = MaterialFactory.INSTANCE;
            d0.b.b.f.d materialOptions = new d0.b.b.f.d(false, false);

            // MaterialFactory needs a Boolean as parameter 0 when ModelViewer is resolved.
            d0.b.b.m.c_2.a(scopeDefinition, new d0.b.b.f.a<>(scopeDefinition, Reflection.getOrCreateKotlinClass(ModelViewer.class), null, materialFactory, d0.b.b.f.c_2.Factory, CollectionsKt.emptyList(), materialOptions, null, null, 384), false, 2);
            // The scope definition is added to the module only after all its registrations are in
            // place. The AssetStruct scope below follows the same order.
            module.c.add(scopeDefinition);
            // Second scope definition, keyed by AssetStruct, holding Scene as Single and View as
            // Factory.
            d0.b.b.m.c_2 scopeDefinition2 = new d0.b.b.m.c_2(new d0.b.b.k.c_2(Reflection.getOrCreateKotlinClass(AssetStruct.class)), false, null, 6);
            Intrinsics.checkParameterIsNotNull(scopeDefinition2, "scopeDefinition");
            SceneObjectFactory sceneObjectFactory = SceneObjectFactory.INSTANCE;
            d0.b.b.f.d scopeObjectOptions = new d0.b.b.f.d(false, false);

            d0.b.b.m.c_2.a(scopeDefinition2, new d0.b.b.f.a<>(scopeDefinition2, Reflection.getOrCreateKotlinClass(Scene.class), null, sceneObjectFactory, d0.b.b.f.c_2.Single, CollectionsKt.emptyList(), scopeObjectOptions, null, null, 384), false, 2);
            ViewFactory viewFactory = new ViewFactory(RenderModule.this);
            d0.b.b.f.d viewOptions = new d0.b.b.f.d(false, false);

            d0.b.b.m.c_2.a(scopeDefinition2, new d0.b.b.f.a<>(scopeDefinition2, Reflection.getOrCreateKotlinClass(View.class), null, viewFactory, d0.b.b.f.c_2.Factory, CollectionsKt.emptyList(), viewOptions, null, null, 384), false, 2);
            module.c.add(scopeDefinition2);
            return Unit.INSTANCE;
        }

        ModuleBody() {
            super(1);
        }
    }
}
