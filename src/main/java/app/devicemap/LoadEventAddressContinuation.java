/*
 * Keeps what the presenter's loadEventAddress needs across a suspension (the presenter, a spare
 * slot, the value it is resumed with and a label) and sends every resume back into
 * loadEventAddress.
 */
package app.devicemap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import ru.melritra.pandoraevo.ui.map.SingleEventMapPresenter;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.map.SingleEventMapPresenter", f = "SingleEventMapPresenter.kt", l = {112}, m = "loadEventAddress")
public final class LoadEventAddressContinuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public int label;
    public final SingleEventMapPresenter presenter;

    public LoadEventAddressContinuation(SingleEventMapPresenter singleEventMapPresenter, Continuation<? super LoadEventAddressContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = singleEventMapPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null goes in place of the first argument; loadEventAddress receives this object instead,
        // which carries the stored result and label.
        return SingleEventMapPresenter.loadEventAddress(this.presenter, null, this);
    }
}
