package app.di;

import android.content.Context;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.cache.repository.CameraConfigStore;

/**
 * Koin {@code single} definition for {@link CameraConfigStore}.
 */
public final class SensorDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, CameraConfigStore> {

    public static final SensorDefinition INSTANCE = new SensorDefinition();

    public SensorDefinition() {
        super(2);
    }

    @Override
    public CameraConfigStore invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // CameraConfigStore takes the Context bound in this scope. A missing Context makes its
        // first request fail.
        return new CameraConfigStore($this$single.c(Reflection.a(Context.class), null, null));
    }
}
