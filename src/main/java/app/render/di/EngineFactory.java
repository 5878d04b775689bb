/*
 * Creates the Filament Engine in the root scope, where RenderModule registers it as a single: the
 * first lookup creates it and later lookups share it. Creation runs inside runBlocking on the main
 * dispatcher, so the calling thread waits until EngineCreator hands back the engine.
 */
package app.render.di;

import com.google.android.filament.Engine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class EngineFactory extends Lambda implements Function2 {
    public static final EngineFactory INSTANCE = new EngineFactory();

    public EngineFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            Engine engine;
            org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
            org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
            Intrinsics.checkNotNullParameter(koinScope, "$this$single");
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            // Any Throwable from the coroutine, checked or not, reaches the catch below and is
            // passed on unchanged.
            engine = (Engine) kotlinx.coroutines.BuildersKt.runBlocking(MainDispatcherLoader.dispatcher, new EngineCreator(null));
            Intrinsics.checkNotNullExpressionValue(engine, "runBlocking(Dispatchers.Main) {\n                Engine.create()\n            }");
            return engine;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast do nothing at run time, so the original throwable propagates;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
