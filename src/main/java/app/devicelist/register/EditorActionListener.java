/*
 * Submits the fragment's form when the keyboard's done action fires in a text field.
 */
package app.devicelist.register;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {

	public final RegisterNewDeviceFragment fragment;

	public EditorActionListener(RegisterNewDeviceFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
		boolean handled;
		// 6 is the IME "done" action
		if (i == 6) {
			fragment.submitForm();
			handled = true;
		} else {
			handled = false;
		}
		// Returning false for any other action code lets TextView run its default handling.
		return handled;
	}
}
