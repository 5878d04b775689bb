/*
 * Coroutine body that creates a Filament Engine and returns it as the coroutine's result. It has
 * no suspension points, so the engine is created on whatever thread runs the body. The dispatcher
 * chosen by the caller therefore decides which thread owns the engine.
 */
package app.render.di;

import com.google.android.filament.Engine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ru.melritra.pandoraevo.vehicle3d.di.FilamentDependencies$Companion$createEngineOnUIThread$1", f = "FilamentDependencies.kt", l = {}, m = "invokeSuspend")
public final class EngineCreator extends SuspendLambda implements Function2<Object, Object, Object> {


  public EngineCreator(Continuation<? super EngineCreator> continuation) {
    super(2, (Continuation) continuation);
  }


  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure, so Engine.create is not reached in
    // that case.
    kotlin.ResultKt.throwOnFailure($result);

    return (Object)Engine.create();
  }


  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // The value argument is ignored; every call builds a fresh instance bound to the given
    // completion.
    return (Continuation<Unit>)(Continuation)new EngineCreator((Continuation)completion);
  }


  @Override
  public Object invoke(Object p1, Object p2) {
    // Creates a new instance and runs its body at once with Unit as the input. The Engine is
    // returned directly, with no dispatch step.
    return ((EngineCreator)(Continuation)create(p1, (Continuation<?>)p2)).invokeSuspend(Unit.INSTANCE);
  }
}
