/*
 * Creates a GroundFactory bound to the scope's source Engine. RenderModule registers it as the
 * single MaterialEntityProvider of each Engine scope, so every lookup of that type in one scope
 * gets the same GroundFactory.
 */
package app.render.di;

import app.scene.assets.GroundFactory;
import app.util.support.AppUtils;
import com.google.android.filament.Engine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceFactory extends Lambda implements Function2 {
    public static final ResourceFactory INSTANCE = new ResourceFactory();
    public ResourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) receiver2;
        Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A non-Engine or null source gives null here, which then leads to the
        // IllegalStateException below.
        Engine engine = koinScope.get_source() instanceof Engine ? (Engine) koinScope.get_source() : null;
        if (engine == null) {
            StringBuilder append = AppUtils.newBuilderOne("Can't use Scope source for ");
            AppUtils.appendClassName(Engine.class, append, " - source is:");
            throw new IllegalStateException(append.append(koinScope.get_source()).toString().toString());
        }
        return new GroundFactory(engine);
    }
}
