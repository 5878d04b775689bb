/*
 * Click listener that calls onRetry on its BaseAuthPinLockLceMvpActivity for any click, ignoring
 * the clicked view; it fails at once, naming "this$0", if the activity reference is null.
 */
package app.ui.lce;

import android.view.View;

import ru.melritra.pandoraevo.ui.base.lce.BaseAuthPinLockLceMvpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinLockReloadClickListener implements View.OnClickListener {
    public final BaseAuthPinLockLceMvpActivity activity;

    @Override
    public final void onClick(View view) {
        BaseAuthPinLockLceMvpActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onRetry();
    }

    public PinLockReloadClickListener(BaseAuthPinLockLceMvpActivity activity) {
        this.activity = activity;
    }
}
