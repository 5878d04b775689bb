/*
 * Creates the Filament Camera for an Engine-sourced Koin scope. RenderModule registers it as a
 * single, so each Engine scope gets one Camera, made on its first lookup.
 */
package app.render.di;

import app.util.support.AppUtils;
import com.google.android.filament.Engine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraFactory extends Lambda implements Function2 {
    public final static CameraFactory INSTANCE = new CameraFactory();

    public CameraFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Any other source, null included, fails here with an IllegalStateException that names it,
        // rather than with a ClassCastException at the cast below.
        if (!(koinScope.get_source() instanceof Engine)) {
            StringBuilder append = AppUtils.newBuilderOne("Can't use Scope source for ");
            AppUtils.appendClassName(Engine.class, append, " - source is:");
            throw new IllegalStateException(append.append(koinScope.get_source()).toString().toString());
        }
        Engine engine = (Engine) koinScope.get_source();
        return engine.createCamera();
    }
}
