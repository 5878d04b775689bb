/*
 * Handles the Add button of the add-to-Bluetooth dialog. It marks the press in the shared flag,
 * closes the dialog and starts AddDeviceToGroupCoroutine through the presenter's safeLaunch.
 */
package app.bluetooth.devicematching;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter;

public final class AddToBluetoothClickListener implements DialogInterface.OnClickListener {

    public final Ref.BooleanRef isClicked;
    public final DeviceMatchingFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This must come before dismissDialog. Dismissing fires DismissListener, which closes the
        // whole fragment unless this flag is already true.
        isClicked.element = true;
        fragment.dismissDialog();
        DeviceMatchingPresenter presenter = fragment.getPresenter();
        // The coroutine receives the presenter taken from the fragment. The job returned by
        // safeLaunch is not kept.
        presenter.safeLaunch((scope, continuation) -> new AddDeviceToGroupCoroutine(presenter).run(continuation));
    }

    public AddToBluetoothClickListener(Ref.BooleanRef isClicked, DeviceMatchingFragment fragment) {
        this.isClicked = isClicked;
        this.fragment = fragment;
    }
}
