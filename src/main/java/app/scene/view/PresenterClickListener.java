/*
 * On click, asks the presenter's view to take a scene photo and then exit, without first checking
 * for a camera view or camera state.
 */
package app.scene.view;

import android.view.View;


public final class PresenterClickListener implements View.OnClickListener {
    public final VehicleConfiguratorFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VehicleConfiguratorFragment fragment = this.fragment;
        ((SceneView) fragment.getPresenter().getViewState()).makeScenePhotoAndExit();
    }

    public PresenterClickListener(VehicleConfiguratorFragment fragment) {
        this.fragment = fragment;
    }
}
