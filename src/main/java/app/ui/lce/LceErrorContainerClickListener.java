/*
 * Click listener that BaseLceFragment sets on the error container; a tap calls the fragment's
 * onRetry, and the clicked view itself is not used.
 */
package app.ui.lce;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LceErrorContainerClickListener implements View.OnClickListener {
    public final BaseLceFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseLceFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onRetry();
    }

    public LceErrorContainerClickListener(BaseLceFragment fragment) {
        this.fragment = fragment;
    }
}
