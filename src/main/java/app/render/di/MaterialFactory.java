/*
 * Builds a new ModelViewer each time one is requested from an Engine scope, passing the scope's
 * Engine and a boolean the caller must supply as the first lookup parameter. RenderModule
 * registers it as a factory, so instances are never shared between lookups.
 */
package app.render.di;

import app.util.support.AppUtils;
import app.viewer.filament.ModelViewer;
import com.google.android.filament.Engine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.error.NoParameterFoundException;

public final class MaterialFactory extends Lambda implements Function2 {
    public static final MaterialFactory INSTANCE = new MaterialFactory();

    public MaterialFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        try {
            org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
            org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) receiver2;
            Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
            Intrinsics.checkNotNullParameter(parametersHolder, "$dstr$yAxisCameraBlock");
            // Parameters come in order; only index 0 is read, and any extra values are ignored.
            Object[] values = parametersHolder.getValues();
            if (values.length <= 0) {
                throw new NoParameterFoundException("Can't get parameter value #0 from " + parametersHolder);
            }
            // A missing first parameter already threw NoParameterFoundException; a non-Boolean
            // value throws ClassCastException and a null one throws NullPointerException on
            // unboxing, and sneakyThrow rethrows each unchanged.
            final boolean booleanValue = (Boolean) values[0];
            if (!(koinScope.get_source() instanceof Engine)) {
                StringBuilder append = AppUtils.newBuilderOne("Can't use Scope source for ");
                AppUtils.appendClassName(Engine.class, append, " - source is:");
                throw new IllegalStateException(append.append(koinScope.get_source()).toString().toString());
            }
            Engine engine = (Engine) koinScope.get_source();
            return new ModelViewer(engine, booleanValue);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
