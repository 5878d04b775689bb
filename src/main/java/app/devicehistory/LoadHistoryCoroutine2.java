/*
 * Coroutine body that builds the history list for the screen. It maps every raw device event from
 * the presenter through the presenter's history cache into a display item and stores the items in
 * a new HistoryHolder. It then makes one backward pass that gives each plain item the track state
 * of the nearest lap marker after it, unless a workout marker lies in between. The filled holder
 * is the coroutine's result, and the body has no suspension point.
 */
package app.devicehistory;

import java.util.ArrayList;
import java.util.List;

import ru.melritra.pandoraevo.ui.deviceHistory.DeviceHistoryPresenter;

import app.device.history.BaseDeviceHistoryEvent;
import app.history.item.BaseHistoryItem;
import app.model.activity.workout.LapEvent;
import app.model.activity.workout.WorkoutEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.deviceHistory.DeviceHistoryPresenter$loadHistory$viewModel$1", f = "DeviceHistoryPresenter.kt", l = {}, m = "invokeSuspend")
public final class LoadHistoryCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceHistoryPresenter presenter;

    @Override
    public Object invoke(Object o, Object o1) {
        // Runs the body directly on a fresh instance bound to the given continuation; the first
        // argument is ignored.
        return new LoadHistoryCoroutine2(presenter, (Continuation) o1).invokeSuspend(Unit.INSTANCE);
    }

    public LoadHistoryCoroutine2(final DeviceHistoryPresenter receiver, Continuation<? super LoadHistoryCoroutine2> continuation) {
        super(2, (Continuation)continuation);
        presenter = receiver;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation<Unit>)(Continuation)new LoadHistoryCoroutine2(this.presenter, (Continuation)completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure, so no list is built after an error.
        kotlin.ResultKt.throwOnFailure(result);
        final HistoryHolder holder = new HistoryHolder();
        final DeviceHistoryPresenter historyPresenter = this.presenter;
        final List<BaseHistoryItem> items = holder.items;
        final Iterable events = historyPresenter.getHistoryItems();
        // Presizes to the event count when events is a Collection, and to 10 otherwise.
        final ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));
        for (final BaseDeviceHistoryEvent event : (Iterable<BaseDeviceHistoryEvent>) events) {
            destination.add(historyPresenter.getHistoryCache().map(event));
        }
        items.addAll(destination);
        // An empty list gives an index of -1, and the holder is returned with no items.
        int index = holder.items.size() - 1;
        if (index >= 0) {
            long distance = 0L;
            boolean onTrack = false;
            // Walk the items from last to first, copying the current track state onto plain items.
            while (true) {
                final int next = index - 1;
                final BaseHistoryItem it = holder.items.get(index);
                if (it instanceof LapEvent) {
                    onTrack = true;
                    // Example: for [A, Lap(offset 5), B, Workout, C] the pass sets C and B to
                    // read=false, offset 0, then sets A to read=true, offset 5.
                    distance = it.getOffset();
                }
                else if (it instanceof WorkoutEvent) {
                    distance = 0L;
                    onTrack = false;
                }
                else {
                    it.setRead(onTrack);
                    it.setOffset(distance);
                }
                if (next < 0) {
                    return holder;
                }
                index = next;
            }
        }
        return holder;
    }
}
