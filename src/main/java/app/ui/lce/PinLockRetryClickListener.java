/*
 * Click listener that forwards every click to onRetry on the held BaseAuthPinLockLceMvpActivity,
 * without using the view passed in; it fails at once, naming "this$0", if that reference is null.
 */
package app.ui.lce;

import android.view.View;

import ru.melritra.pandoraevo.ui.base.lce.BaseAuthPinLockLceMvpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinLockRetryClickListener implements View.OnClickListener {
    public final BaseAuthPinLockLceMvpActivity activity;

    @Override
    public final void onClick(View view) {
        BaseAuthPinLockLceMvpActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onRetry();
    }

    public PinLockRetryClickListener(BaseAuthPinLockLceMvpActivity activity) {
        this.activity = activity;
    }
}
