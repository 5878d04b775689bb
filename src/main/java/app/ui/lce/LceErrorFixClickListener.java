/*
 * Click listener that BaseLceFragment sets on the optional fix text; any tap calls the fragment's
 * onRetry, whichever view was clicked.
 */
package app.ui.lce;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LceErrorFixClickListener implements View.OnClickListener {
    public final BaseLceFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseLceFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onRetry();
    }

    public LceErrorFixClickListener(BaseLceFragment fragment) {
        this.fragment = fragment;
    }
}
