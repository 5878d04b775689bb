/*
 * Dialog callback that saves a camera transform captured earlier. Only the second action does any
 * work: it takes a scene photo and launches a coroutine that stores the transform under the id of
 * the presenter's current device. The first and third actions do nothing.
 */
package app.scene.view;

import app.device.model.Device;
import app.scene.Transform;
import app.pin.dialog.MaterialAlertDialog;

import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter;

public final class CameraSaveCallback implements MaterialAlertDialog.AlertDialogCallback {
    public final Transform cameraPosition;
    public final VehicleConfiguratorFragment fragment;

    @Override // MaterialAlertDialog.AlertDialogCallback
    public void onFirstAction() {
    }

    @Override // MaterialAlertDialog.AlertDialogCallback
    public void onSecondAction() {
        VehicleConfiguratorPresenter presenter10 = this.fragment.getPresenter();
        Transform transform = this.cameraPosition;
        Device device = presenter10.device;
        Long l = device == null ? null : device.getId();
        // When there is no device, or its id is null, nothing happens at all, not even the photo.
        if (l != null) {
            long longValue = l.longValue();
            ((SceneView) presenter10.getViewState()).makeScenePhoto();
            // The id is unboxed into a local before launch, so the coroutine saves against the
            // device that was current when the button was pressed.
            presenter10.safeLaunch((scope, continuation) -> new SaveCameraPositionCoroutine(presenter10, longValue, transform).invoke(continuation));
        }
    }

    @Override // MaterialAlertDialog.AlertDialogCallback
    public void onThirdAction() {
    }

    public CameraSaveCallback(VehicleConfiguratorFragment vehicleConfiguratorFragment, Transform transform) {
        this.fragment = vehicleConfiguratorFragment;
        this.cameraPosition = transform;
    }
}
