/*
 * Creates a fresh Filament Renderer on every lookup from an Engine scope, because RenderModule
 * registers it as a factory. It turns on clearing of the render target before returning the
 * renderer.
 */
package app.render.di;

import app.util.support.AppUtils;
import com.google.android.filament.Engine;
import com.google.android.filament.Renderer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RendererFactory extends Lambda implements Function2 {
    public static final RendererFactory INSTANCE = new RendererFactory();
    public RendererFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        if (!(koinScope.get_source() instanceof Engine)) {
            StringBuilder append = AppUtils.newBuilderOne("Can't use Scope source for ");
            AppUtils.appendClassName(Engine.class, append, " - source is:");
            throw new IllegalStateException(append.append(koinScope.get_source()).toString().toString());
        }
        Engine engine = (Engine) koinScope.get_source();
        // Each call makes a new Renderer owned by the caller; this scope does not keep or reuse
        // it.
        Renderer createRenderer = engine.createRenderer();
        // The options are read, changed and written back so the other clear settings keep their
        // values; setClearOptions is the call that applies the change to the renderer.
        Renderer.ClearOptions clearOptions = createRenderer.getClearOptions();
        Intrinsics.checkNotNullExpressionValue(clearOptions, "clearOptions");
        clearOptions.clear = true;
        createRenderer.setClearOptions(clearOptions);
        return createRenderer;
    }
}
