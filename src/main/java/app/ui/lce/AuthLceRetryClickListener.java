/*
 * Click listener that calls onRetry on its activity for any click, ignoring the view passed in,
 * and fails at once, naming "this$0", if the activity is null.
 */
package app.ui.lce;

import android.view.View;

import ru.melritra.pandoraevo.ui.base.lce.BaseAuthLceMvpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthLceRetryClickListener implements View.OnClickListener {
    public final BaseAuthLceMvpActivity activity;

    @Override
    public final void onClick(View view) {
        BaseAuthLceMvpActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onRetry();
    }

    public AuthLceRetryClickListener(BaseAuthLceMvpActivity activity) {
        this.activity = activity;
    }
}
