/*
 * Handles OK on the success dialog by dismissing it and launching PrepareForMainCoroutine, the
 * same step RetryCancelListener takes.
 */
package app.bluetooth.devicematching;

import android.content.DialogInterface;

import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter;

public final class RetryClickListener implements DialogInterface.OnClickListener {

    public final DeviceMatchingFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.dismissDialog();
        DeviceMatchingPresenter presenter = fragment.getPresenter();
        // The safeLaunch job is handed back to the presenter as its prepare-for-main job.
        presenter.setPrepareForMainJob(presenter.safeLaunch((scope, continuation) -> new PrepareForMainCoroutine(presenter).run(continuation)));
    }

    public RetryClickListener(DeviceMatchingFragment fragment) {
        this.fragment = fragment;
    }
}
