/*
 * Click listener that ignores the clicked view and calls onRetry on the activity it was built
 * with; it fails at once, naming "this$0", if that reference is null.
 */
package app.ui.lce;

import android.view.View;

import ru.melritra.pandoraevo.ui.base.lce.BaseAuthLceMvpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthLceReloadClickListener implements View.OnClickListener {
    public final BaseAuthLceMvpActivity activity;

    @Override
    public final void onClick(View view) {
        BaseAuthLceMvpActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onRetry();
    }

    public AuthLceReloadClickListener(BaseAuthLceMvpActivity activity) {
        this.activity = activity;
    }
}
