/*
 * Receives an entered device name and, unless the account is a demo, starts a rename task on the
 * presenter, cancelling any earlier rename job it still holds.
 */
package app.device.profile;

import java.util.Objects;

import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException;
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfilePresenter;

import app.account.Account;
import app.device.config.RemoteDeviceProfile;
import app.pin.dialog.EditValueDialog;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class DeviceNameInputListener implements EditValueDialog.ValueCallback {
    public final EditDeviceProfileActivity activity;

    public DeviceNameInputListener(EditDeviceProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueEntered(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        EditDeviceProfilePresenter presenter = activity.getPresenter();
        // A null presenter throws NullPointerException here; the value is checked twice, so a null
        // name fails at the first check.
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(value, "value");
        Account settings = presenter.settings;
        // Null settings count as non-demo; a demo account gets only a long error toast at the
        // bottom.
        if(settings==null || !settings.demo) {
            RemoteDeviceProfile deviceInfo = presenter.deviceInfo;
            // Without device info there is no rename and no message.
            if(deviceInfo!=null) {
                presenter.getViewState().startUpdate();
                // Uses updateJob, which is separate from the delete and photo jobs, so a rename
                // cancels only a previous rename.
                kotlinx.coroutines.Job updateJob = presenter.updateJob;
                if(updateJob!=null) {
                    updateJob.cancel((java.util.concurrent.CancellationException) null);
                }
                presenter.updateJob = presenter.safeLaunch((scope, continuation) -> new ChangeDeviceNameTask(presenter, deviceInfo, value).run(continuation));
            }
        }
        else presenter.getViewState().showError(new DemoAccountNotAvailableFuncException(null, 1), ToastAlignment.BOTTOM, ToastLength.LONG);
    }

}
