/*
 * Click handler for the update button that holds the fragment and calls its submitPasswordChange
 * on every click, whichever view was clicked.
 */
package account.password.edit;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SubmitClickListener implements View.OnClickListener {
    public final EditAccountPasswordFragment fragment;

    public SubmitClickListener(EditAccountPasswordFragment editAccountPasswordFragment) {
        this.fragment = editAccountPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditAccountPasswordFragment this$0 = this.fragment;
        KProperty<Object>[] delegatedProperties = EditAccountPasswordFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.submitPasswordChange();
    }
}
