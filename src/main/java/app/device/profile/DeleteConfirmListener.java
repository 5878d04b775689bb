/*
 * Runs the device-profile delete once the user confirms the dialog. The first action checks the
 * account, then starts a background delete task through the presenter; the other two actions do
 * nothing.
 */
package app.device.profile;

import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException;
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfileActivity;
import ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile.EditDeviceProfilePresenter;

import app.account.Account;
import app.device.config.RemoteDeviceProfile;
import app.pin.dialog.MaterialAlertDialog;
import app.toast.ToastAlignment;
import app.toast.ToastLength;

import kotlinx.coroutines.Job;

public final class DeleteConfirmListener implements MaterialAlertDialog.AlertDialogCallback {
    public final EditDeviceProfileActivity activity;

    public DeleteConfirmListener(EditDeviceProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        EditDeviceProfilePresenter presenter = activity.getPresenter();
        Account settings = presenter.settings;
        // A null account counts as non-demo, so the delete still runs; a demo account gets a long
        // error toast at the bottom instead.
        if(settings==null || !settings.demo) {
            RemoteDeviceProfile deviceInfo = presenter.deviceInfo;
            // Without loaded device info nothing happens and no message is shown.
            if(deviceInfo!=null) {
                presenter.getViewState().startUpdate();
                kotlinx.coroutines.Job initJob = presenter.initJob;
                // Cancels any job already held in initJob so that only the newest task stays
                // referenced.
                if(initJob!=null) {
                    initJob.cancel((java.util.concurrent.CancellationException) null);
                }
                presenter.initJob = presenter.safeLaunch((scope, continuation) -> new DeleteDeviceTask(presenter, deviceInfo).run(continuation));
            }
        }
        else presenter.getViewState().showError(new DemoAccountNotAvailableFuncException(null, 1), ToastAlignment.BOTTOM, ToastLength.LONG);
    }

    @Override
    public void onSecondAction() {}

    @Override
    public void onThirdAction() {}

}
