/*
 * Holds the suspended state of MainPresenter.refreshAppData between resumptions. The annotation
 * records the four suspension points where it can resume. The first and second fields carry locals
 * across suspensions, and result holds the value delivered on resume.
 */
package app.main.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.melritra.pandoraevo.ui.main.MainPresenter;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.main.MainPresenter", f = "MainPresenter.kt", l = {117, 119, 121, 131}, m = "refreshAppData")
public final class RefreshAppDataContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final MainPresenter presenter;

    public RefreshAppDataContinuation(MainPresenter presenter, Continuation<? super RefreshAppDataContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits, which hold the resume point, unchanged, while
        // refreshAppData is handed this same object back.
        label |= Integer.MIN_VALUE;
        return MainPresenter.access$refreshAppData(presenter, this);
    }
}
