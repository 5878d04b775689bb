/*
 * One-argument function that launches the given intent through the activity's result launcher. The
 * kind value picks a branch, and both valid branches do the same thing.
 */
package app.device.profile;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;

public final class IntentLaunchHandler extends Lambda implements Function1 {
	public final int kind;
	public final Object activity;
	
	@Override
	public final Object invoke(Object o) {
		int kind=this.kind;
		if(kind!=0) {
			// Any kind other than 0 or 1 throws a NullPointerException.
			if(kind!=1) throw null;
			Intent intent = (Intent) o;
			Intrinsics.checkNotNullParameter(intent, "intent");
			((EditDeviceProfileActivity) activity).activityResultLauncher.launch(intent);
			return Unit.INSTANCE;
		}
		Intent intent = (Intent) o;
		Intrinsics.checkNotNullParameter(intent, "intent");
		((EditDeviceProfileActivity) activity).activityResultLauncher.launch(intent);
		return Unit.INSTANCE;
	}
	
	public IntentLaunchHandler(int kind, Object activity) {
		// Arity 1 for the Lambda base, matching Function1's single argument.
		super(1);
		this.kind=kind;
		this.activity=activity;
	}
}
