/*
 * Keyboard action handler that submits the login form when the soft keyboard's Done action fires.
 */
package app.feature.signin;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SignInFragment fragment;

    public EditorActionListener(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SignInFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i != 6) {
            // Returning false leaves any other action to the text field's default handling.
            return false;
        }
        this$0.submitLogin();
        // Returning true marks the action as consumed, so it is not handled again elsewhere.
        return true;
    }
}
