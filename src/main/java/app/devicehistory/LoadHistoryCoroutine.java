/*
 * Suspend block that appends a successful history result to the presenter's history items. invoke
 * and create each build a fresh instance bound to the same presenter and result, so one instance
 * can be launched more than once. invokeSuspend has no suspension point and returns the Boolean
 * from addAll.
 */
package app.devicehistory;

import java.util.Collection;

import app.usecase.base.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.melritra.pandoraevo.ui.deviceHistory.DeviceHistoryPresenter;

@DebugMetadata(
        c = "ru.melritra.pandoraevo.ui.deviceHistory.DeviceHistoryPresenter$loadHistory$2",
        f = "DeviceHistoryPresenter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any items are added.
        kotlin.ResultKt.throwOnFailure(result);
        // histories must be a Result.Success; any other Result subtype fails this cast with
        // ClassCastException and nothing is added.
        Collection loadedHistory = (Collection)((Result.Success)this.histories).value;
        return presenter.getHistoryItems().addAll(loadedHistory);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new LoadHistoryCoroutine(this.presenter, this.histories, (Continuation)completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>)(Continuation)new LoadHistoryCoroutine(this.presenter, this.histories, (Continuation)completion);
    }

    public final DeviceHistoryPresenter presenter;
    public final Result histories;

    public LoadHistoryCoroutine(DeviceHistoryPresenter presenter, Result histories, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.histories = (Result)histories;
    }
}
