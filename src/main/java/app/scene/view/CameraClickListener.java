/*
 * Resets the scene camera on click, but only when the fragment has a camera view and that view
 * reports a camera state; otherwise the click does nothing.
 */
package app.scene.view;

import android.view.View;

import app.map3d.Map3dView;


public final class CameraClickListener implements View.OnClickListener {
    public final VehicleConfiguratorFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VehicleConfiguratorFragment fragment = this.fragment;
        Map3dView map3dView = fragment.cameraView;
        if ((map3dView == null ? null : map3dView.getCameraState()) != null) {
            ((SceneView) fragment.getPresenter().getViewState()).resetCamera();
        }
    }

    public CameraClickListener(VehicleConfiguratorFragment fragment) {
        this.fragment = fragment;
    }
}
