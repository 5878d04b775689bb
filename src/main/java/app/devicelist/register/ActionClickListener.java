/*
 * Turns every click on its view into a form submission on the given fragment.
 */
package app.devicelist.register;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

	public final RegisterNewDeviceFragment fragment;

	public ActionClickListener(RegisterNewDeviceFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void onClick(View v) {
		fragment.submitForm();
	}
}
