/*
 * Editor action handler on the repeat-password field that submits the form only for the Done
 * action and ignores the key event.
 */
package account.password.edit;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SubmitEditorActionListener implements TextView.OnEditorActionListener {
    public final EditAccountPasswordFragment fragment;

    public SubmitEditorActionListener(EditAccountPasswordFragment editAccountPasswordFragment) {
        this.fragment = editAccountPasswordFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        EditAccountPasswordFragment this$0 = this.fragment;
        KProperty<Object>[] delegatedProperties = EditAccountPasswordFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i != 6) {
            // Other actions return false so the field's default handling still runs, while
            // returning true below marks Done as consumed.
            return false;
        }
        this$0.submitPasswordChange();
        return true;
    }
}
