/*
 * Declares the commands a scene presenter sends to its screen. The interface-level AddToEndSingle
 * annotation is the default delivery strategy: such calls are kept and replayed to a re-attached
 * view, with only the latest call of each kind retained. OneExecution calls run once, and Skip
 * calls are dropped when no view is attached.
 */
package app.scene.view;

import app.auth.pinlock.check.SignOutErrorView;
import app.scene.Color2;
import app.scene.VehicleBinding;
import app.ui.tree.TreeNode;
import vehicle.control.ComponentType;

import java.util.List;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;
import moxy.viewstate.strategy.alias.Skip;

@AddToEndSingle
public interface SceneView extends SignOutErrorView {
    @OneExecution
    void showVehicleSelection();

    @OneExecution
    void reCreateViewer();

    void showScene(VehicleBinding scene);

    @OneExecution
    void makeScenePhotoAndExit();

    @OneExecution
    void showColorPickerDialog(int colorIndex, ComponentType color);

    @Skip
    void resetCamera();

    void setColor(Color2 component, ComponentType color);

    @OneExecution
    void showMain();

    @OneExecution
    void showFirstStartPrompt();

    @OneExecution
    void makeScenePhoto();

    @Skip
    void triggerState(ComponentType component);

    void showDeviceNotSelected();

    @OneExecution
    void appearVehicle();

    void setConfiguratorButtons(List<? extends TreeNode<?>> buttons);
}
