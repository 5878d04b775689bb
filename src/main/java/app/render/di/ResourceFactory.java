package app.render.di;

import app.scene.assets.GroundFactory;
import app.util.support.AppUtils;
import com.google.android.filament.Engine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the MaterialEntityProvider as a GroundFactory bound to the scope's Engine.
 */
public final class ResourceFactory extends Lambda implements Function2 {
    public static final ResourceFactory INSTANCE = new ResourceFactory();
    public ResourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        d0.b.b.m.a koinScope = (d0.b.b.m.a) receiver;
        d0.b.b.j.a parametersHolder = (d0.b.b.j.a) receiver2;
        Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A null or non-Engine h throws IllegalStateException naming the value, so a GroundFactory
        // is only ever built on an Engine.
        Engine engine = koinScope.h instanceof Engine ? (Engine) koinScope.h : null;
        if (engine == null) {
            StringBuilder append = AppUtils.newBuilderOne("Can't use Scope source for ");
            AppUtils.appendClassName(Engine.class, append, " - source is:");
            throw new IllegalStateException(append.append(koinScope.h).toString().toString());
        }
        return new GroundFactory(engine);
    }
}
