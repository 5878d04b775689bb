/*
 * Click listener that forwards every click to onRetry on its BaseLceMvpActivity, ignoring the view
 * and failing at once if the activity is null.
 */
package app.ui.lce;

import android.view.View;

import ru.melritra.pandoraevo.ui.base.lce.BaseLceMvpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LceRetryClickListener implements View.OnClickListener {
    public final BaseLceMvpActivity activity;

    @Override
    public final void onClick(View view) {
        BaseLceMvpActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onRetry();
    }

    public LceRetryClickListener(BaseLceMvpActivity activity) {
        this.activity = activity;
    }
}
