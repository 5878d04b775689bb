/*
 * Koin scoped definitions that each return an int as a boxed Integer, with the index choosing
 * which one. Index 0 creates a fresh entity and builds a point light for it from a fixed color,
 * intensity and falloff and the shared position in RenderModule. That light is registered with the
 * Engine that must be the scope's source. Index 1 reads the ground material asset through the
 * scope's AssetReader and blocks on a coroutine on the main dispatcher, whose numeric result is
 * returned.
 */
package unnamed;

import app.vehicle.scene.assets.AssetReader;
import app.render.di.RenderModule;
import app.core.viewer.scene.setup.VehicleConfiguratorView;

import com.google.android.filament.Colors;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.LightManager;

import java.nio.ByteBuffer;



public final class EntityFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EntityFactory POINT_LIGHT;

    public static final EntityFactory GROUND_MATERIAL;
    // Selects which entity invoke creates.
    public final int index;

    static {
        EntityFactory entityFactory = new EntityFactory(0);
        POINT_LIGHT = entityFactory;
        EntityFactory entityFactory2 = new EntityFactory(1);
        GROUND_MATERIAL = entityFactory2;
    }

    public EntityFactory(int i) {
        // Arity 2: invoke receives the Koin scope and its definition parameters.
        super(2);
        this.index = i;
    }

    @Override
    public final Object invoke(Object scope, Object aVar) {
        int result;
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                // Any index other than 0 or 1 fails with a NullPointerException.
                throw null;
            }
            org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
            org.koin.core.parameter.DefinitionParameters scopeParams = (org.koin.core.parameter.DefinitionParameters) aVar;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeParams, "it");
            AssetReader assetReader = (AssetReader) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssetReader.class), null, null);
            ByteBuffer buffer = assetReader.read("file:///android_asset/materials/ground");
            try {
                // Blocks the calling thread until the coroutine completes; its Number result is
                // narrowed to int.
                result = ((Number) kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getMain().getImmediate(), new VehicleConfiguratorView(koinScope, buffer, null))).intValue();
            } catch (Throwable th) {
                // Rethrows whatever runBlocking threw, checked or not, without wrapping it.
                throw rethrowUnchecked(th);
            }
        } else {
            org.koin.core.scope.Scope koinScope2 = (org.koin.core.scope.Scope) scope;
            org.koin.core.parameter.DefinitionParameters scopeParams2 = (org.koin.core.parameter.DefinitionParameters) aVar;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinScope2, "$this$scoped");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeParams2, "it");
            result = EntityManager.get().create();
            // The color comes from a 10500 K correlated color temperature and is read as three RGB
            // components.
            float[] color = Colors.cct(10500.0f);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(color, "cct(LIGHT_COLOR)");
            LightManager.Builder builder = new LightManager.Builder(LightManager.Type.POINT).color(color[0], color[1], color[2])
                    .intensity(1.5E8f).falloff(20000.0f);
            RenderModule.Companion companion = RenderModule.Companion;
            // The shared position must hold at least three non-null values; each is unboxed here.
            Float[] position = RenderModule.lightPosition;
            LightManager.Builder positioned = builder.position(position[0], position[1], position[2]);
            // The light needs the Engine that opened this scope; any other source, null included,
            // ends in an IllegalStateException that names it.
            Object obj = koinScope2.get_source();
            if (!(obj instanceof Engine)) {
                obj = null;
            }
            Engine engine = (Engine) obj;
            if (engine == null) {
                String message = "Can't use Scope source for " + Engine.class.getName() + " - source is:" + koinScope2.get_source();
                throw new IllegalStateException(message.toString());
            }
            // Attaches the light component to the new entity; the entity id, not the light, is
            // what gets returned.
            positioned.build(engine, result);
        }
        return Integer.valueOf(result);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and the original Throwable is thrown as is.
        throw (T) thrown;
    }
}
