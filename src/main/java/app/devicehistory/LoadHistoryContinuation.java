/*
 * Holds the resume state of the presenter's history fetch; when resumed, invokeSuspend records the
 * outcome and calls fetchHistory again, passing itself.
 */
package app.devicehistory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.melritra.pandoraevo.ui.deviceHistory.DeviceHistoryPresenter;

@DebugMetadata(
        c = "ru.melritra.pandoraevo.ui.deviceHistory.DeviceHistoryPresenter",
        f = "DeviceHistoryPresenter.kt",
        l = {67, 75, 78},
        m = "loadHistory"
)
public final class LoadHistoryContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public Object intermediateResult;
    public final DeviceHistoryPresenter presenter;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of
        // resumeLabel unchanged.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.presenter.fetchHistory(null, this);
    }

    public LoadHistoryContinuation(DeviceHistoryPresenter presenter, Continuation $super) {
        super($super);
        this.presenter = presenter;
    }
}
