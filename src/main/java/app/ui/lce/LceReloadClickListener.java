/*
 * Click listener that calls onRetry on the held BaseLceMvpActivity for every click, and fails at
 * once, naming "this$0", if that activity is null.
 */
package app.ui.lce;

import android.view.View;

import ru.melritra.pandoraevo.ui.base.lce.BaseLceMvpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LceReloadClickListener implements View.OnClickListener {
    public final BaseLceMvpActivity activity;

    @Override
    public final void onClick(View view) {
        BaseLceMvpActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onRetry();
    }

    public LceReloadClickListener(BaseLceMvpActivity activity) {
        this.activity = activity;
    }
}
