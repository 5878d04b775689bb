/*
 * Saves the state of the presenter's drawGeozone call between resumes (the presenter, a spare
 * slot, the resumed value and a label) and re-enters drawGeozone each time the coroutine is
 * resumed.
 */
package app.devicemap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import ru.melritra.pandoraevo.ui.map.SingleEventMapPresenter;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.map.SingleEventMapPresenter", f = "SingleEventMapPresenter.kt", l = {102}, m = "drawGeozone")
public final class DrawGeozoneContinuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public int label;
    public final SingleEventMapPresenter presenter;

    public DrawGeozoneContinuation(SingleEventMapPresenter singleEventMapPresenter, Continuation<? super DrawGeozoneContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = singleEventMapPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the lower bits of label that drawGeozone stored are kept.
        this.label |= Integer.MIN_VALUE;
        return SingleEventMapPresenter.drawGeozone(this.presenter, null, this);
    }
}
