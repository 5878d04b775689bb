package app.init;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.melritra.pandoraevo.App;

/**
 * App's start-up language step, run as a coroutine by App.onCreate.
 */
public final class AppLangInit implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final App app;
    public final Context context;

    /**
     * The completion is not kept: the coroutine builder hands its own to invoke.
     */
    public AppLangInit(App app, Context context, Continuation<?> completion) {
        this.app = app;
        this.context = context;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return AppInitKt.initAppLanguage(app, context, continuation);
    }
}
