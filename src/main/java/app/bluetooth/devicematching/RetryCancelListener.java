/*
 * Treats cancelling the success dialog the same as pressing OK. It dismisses the dialog and
 * launches PrepareForMainCoroutine.
 */
package app.bluetooth.devicematching;

import android.content.DialogInterface;

import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter;

public final class RetryCancelListener implements DialogInterface.OnCancelListener {

    public final DeviceMatchingFragment fragment;

    @Override
    public final void onCancel(DialogInterface dialog) {
        fragment.dismissDialog();
        DeviceMatchingPresenter presenter = fragment.getPresenter();
        // Keeps the launched job on the presenter through setPrepareForMainJob.
        presenter.setPrepareForMainJob(presenter.safeLaunch((scope, continuation) -> new PrepareForMainCoroutine(presenter).run(continuation)));
    }

    public RetryCancelListener(DeviceMatchingFragment fragment) {
        this.fragment = fragment;
    }
}
