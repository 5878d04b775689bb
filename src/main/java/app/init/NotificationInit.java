package app.init;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.melritra.pandoraevo.App;

/**
 * App's start-up notification step, run as a coroutine by App.onCreate.
 */
public final class NotificationInit implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final App app;

    /**
     * The completion is not kept: the coroutine builder hands its own to invoke.
     */
    public NotificationInit(App app, Continuation<?> completion) {
        this.app = app;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return AppInitKt.initNotifications(app, continuation);
    }
}
