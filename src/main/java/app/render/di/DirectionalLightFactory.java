/*
 * Creates the shadow-casting directional light for an Engine scope and returns its entity id,
 * which RenderModule registers as the Integer named "light". qualityLevel is the only per-module
 * setting it reads, and it lowers shadow quality for STANDARD.
 */
package app.render.di;

import app.util.support.AppUtils;
import com.google.android.filament.Colors;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.LightManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DirectionalLightFactory extends Lambda implements Function2 {
    /**
     * Gives access to the quality level fixed when the module was built; it is read each time a
     * light is made.
     */
    public final RenderModule renderModule;

    public DirectionalLightFactory(RenderModule renderModule) {
        super(2);
        this.renderModule = renderModule;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The entity is allocated first; build() below attaches the light component to this same
        // id, which is also the value returned.
        int create = EntityManager.get().create();
        RenderModule renderModule = this.renderModule;
        // Colors.cct turns a correlated colour temperature in kelvin into linear RGB; its three
        // components feed color() below.
        float[] lightColor = Colors.cct(10500.f);
        Intrinsics.checkNotNullExpressionValue(lightColor, "cct(LIGHT_COLOR)");
        LightManager.Builder builder = new LightManager.Builder(LightManager.Type.DIRECTIONAL).color(lightColor[0], lightColor[1], lightColor[2]).intensity(150000.f);
        // The direction is the shared static vector (-0.1, -1, 0), which points mostly straight
        // down with a slight tilt toward negative x; the Float elements are unboxed here.
        LightManager.Builder directedBuilder = builder.direction(RenderModule.lightDirection[0], RenderModule.lightDirection[1], RenderModule.lightDirection[2]).castShadows(true);
        LightManager.ShadowOptions options = new LightManager.ShadowOptions();
        // STANDARD gets a 256-texel shadow map and a shadowFarHint of 0.5; every other level keeps
        // the ShadowOptions defaults.
        switch (renderModule.qualityLevel) {
            case STANDARD:
                options.mapSize = 256;
                options.shadowFarHint = 0.5f;
                break;
            default:
                break;
        }
        LightManager.Builder shadowOptions = directedBuilder.shadowOptions(options);
        Engine engine;
        if ((koinScope.get_source() instanceof Engine) && (engine = (Engine) koinScope.get_source()) != null) {
            shadowOptions.build(engine, create);
            // Boxed so that it can be returned as Object and fetched from the scope as an Integer.
            return Integer.valueOf(create);
        }
        StringBuilder append = AppUtils.newBuilderOne("Can't use Scope source for ");
        AppUtils.appendClassName(Engine.class, append, " - source is:");
        throw new IllegalStateException(append.append(koinScope.get_source()).toString().toString());
    }
}
