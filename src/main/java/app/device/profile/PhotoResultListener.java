/*
 * Handles the image picker's activity result. The Uri from a successful result is turned into a
 * File and, for a non-demo account with loaded device info, handed to a photo-change task launched
 * through the presenter. Only file-scheme Uris with a path are accepted; anything else throws from
 * inside the callback.
 */
package app.device.profile;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import java.io.File;
import java.util.Objects;

import app.account.Account;
import app.device.config.RemoteDeviceProfile;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException;
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfilePresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class PhotoResultListener implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
	public final EditDeviceProfileActivity activity;
	
	@Override
	public final void onActivityResult(ActivityResult value) {
		EditDeviceProfileActivity activity = this.activity;
		ActivityResult result = (ActivityResult) value;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullParameter(result, "result");
		int resultCode=result.getResultCode();
		Intent data=result.getData();
		// Only result code -1, the platform's RESULT_OK, with data attached goes on; other results
		// and a missing Uri are ignored silently.
		if(resultCode==-1 && data!=null) {
			Uri uri = data.getData();
			if(uri!=null) {
				EditDeviceProfilePresenter presenter = activity.getPresenter();
				Intrinsics.checkParameterIsNotNull(uri, "$this$toFile");
				// A content-scheme Uri, for example, throws IllegalArgumentException with the Uri
				// in the message.
				if(!Intrinsics.areEqual(uri.getScheme(), "file")) {
					String concatUri = "Uri lacks 'file' scheme: " + uri;
					throw new IllegalArgumentException(concatUri.toString());
				}
				else {
					String path = uri.getPath();
					// A file Uri without a path throws as well.
					if(path==null) {
						String concatUri = "Uri path is null: " + uri;
						throw new IllegalArgumentException(concatUri.toString());
					}
					else {
						File file = new File(path);
						Objects.requireNonNull(presenter);
						Intrinsics.checkNotNullParameter(file, "file");
						Account account = presenter.settings;
						// Null settings count as non-demo; a demo account sees a long error toast
						// at the bottom and no task starts.
						if(account==null || !account.demo) {
							RemoteDeviceProfile deviceInfo = presenter.deviceInfo;
							if(deviceInfo!=null) {
								presenter.getViewState().startUpdate();
								// Uses its own saveJob slot, so a new photo cancels only the
								// previous photo task, not renames or deletes.
								kotlinx.coroutines.Job saveJob = presenter.saveJob;
								if(saveJob!=null) {
									saveJob.cancel((java.util.concurrent.CancellationException) null);
								}
								presenter.saveJob=presenter.safeLaunch((scope, continuation) -> new ChangePhotoTask(presenter, deviceInfo, file).run(continuation));
							}
						}
						else presenter.getViewState().showError(new DemoAccountNotAvailableFuncException(null, 1), ToastAlignment.BOTTOM, ToastLength.LONG);
					}
				}
			}
		}
	}
	
	public PhotoResultListener(EditDeviceProfileActivity activity) {
		this.activity=activity;
	}
}
