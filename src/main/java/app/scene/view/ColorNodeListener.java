/*
 * Handles clicks on the configurator's tree nodes, choosing a branch by the runtime type of the
 * node's content. Group icon items re-apply the presenter's stored color for their component,
 * swatch items apply and then persist a color, plain items open a color picker seeded with the
 * current or default color, and titled items open vehicle selection. Expansion changes are
 * ignored, and onNodeClick returns false on every path, including content of none of these types.
 */
package app.scene.view;

import androidx.recyclerview.widget.RecyclerView;

import app.scene.Color2;
import vehicle.control.ComponentType;
import app.init.AppDefaults;
import app.ui.tree.TreeAdapter;
import app.ui.tree.TreeNode;
import app.vehicle.item.TitledIconItem;
import app.vehicle.item.VehicleComponentIconItem;
import app.vehicle.item.VehicleComponentItem;
import app.vehicle.item.VehicleComponentPlainItem;

import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter;

public final class ColorNodeListener implements TreeAdapter.OnNodeActionListener {
    public final VehicleConfiguratorFragment fragment;

    @Override // TreeAdapter.OnNodeActionListener
    public void onExpandChanged(boolean expanded, RecyclerView.ViewHolder holder) {
    }

    public ColorNodeListener(VehicleConfiguratorFragment vehicleConfiguratorFragment) {
        this.fragment = vehicleConfiguratorFragment;
    }

    @Override // TreeAdapter.OnNodeActionListener
    public boolean onNodeClick(TreeNode<?> treeNode, RecyclerView.ViewHolder holder) {
        // The type checks run in order and only the first match is handled.
        if (treeNode.content instanceof VehicleComponentIconItem) {
            VehicleConfiguratorPresenter presenter10 = this.fragment.getPresenter();
            ComponentType componentType = ((VehicleComponentIconItem) treeNode.content).vehicleComponent;
            int ordinal = componentType.ordinal();
            // The component ordinal picks one of the presenter's three stored colors; an ordinal
            // other than 8, 9 or 17, or a null stored color, leaves the scene unchanged.
            if (ordinal == 8) {
                Color2 color = presenter10.bodyImage;
                if (color != null) {
                    ((SceneView) presenter10.getViewState()).setColor(color, componentType);
                }
            } else if (ordinal == 9) {
                Color2 color2 = presenter10.alarmImage;
                if (color2 != null) {
                    ((SceneView) presenter10.getViewState()).setColor(color2, componentType);
                }
            } else if (ordinal == 17) {
                Color2 color3 = presenter10.interiorImage;
                if (color3 != null) {
                    ((SceneView) presenter10.getViewState()).setColor(color3, componentType);
                }
            }
        } else if (treeNode.content instanceof VehicleComponentItem) {
            VehicleConfiguratorPresenter presenter102 = this.fragment.getPresenter();
            VehicleComponentItem vehicleComponentItem = (VehicleComponentItem) treeNode.content;
            // The color is applied to the scene first and then saved, and both calls receive the
            // same layoutType and component.
            presenter102.applyComponentColor(vehicleComponentItem.layoutType, vehicleComponentItem.vehicleComponent);
            this.fragment.getPresenter().saveColorForComponent(vehicleComponentItem.layoutType, vehicleComponentItem.vehicleComponent);
        } else if (treeNode.content instanceof VehicleComponentPlainItem) {
            VehicleConfiguratorPresenter presenter103 = this.fragment.getPresenter();
            ComponentType componentType2 = ((VehicleComponentPlainItem) treeNode.content).vehicleComponent;
            int ordinal2 = componentType2.ordinal();
            Color2 initialColor;
            // Each stored color falls back to its AppDefaults value when it is null, and an
            // unmatched ordinal falls back to the body default, so initialColor is always set
            // before packing.
            if (ordinal2 == 8) {
                initialColor = presenter103.bodyImage;
                if (initialColor == null) {
                    initialColor = AppDefaults.bodyColor;
                }
            } else if (ordinal2 == 9) {
                initialColor = presenter103.alarmImage;
                if (initialColor == null) {
                    initialColor = AppDefaults.alarmColor;
                }
            } else if (ordinal2 == 17) {
                initialColor = presenter103.interiorImage;
                if (initialColor == null) {
                    initialColor = AppDefaults.interiorColor;
                }
            } else {
                initialColor = AppDefaults.bodyColor;
            }
            // Each float channel, expected in 0 to 1, is scaled by 255 and truncated. For example,
            // alpha 1.0, red 1.0, green 0.5 and blue 0 give 0xFF, 0xFF, 0x7F and 0x00, which pack
            // to 0xFFFF7F00; any alpha byte of 128 or more makes the int negative.
            SceneView vehicleConfiguratorView = (SceneView) presenter103.getViewState();
            // packs the color as ARGB
            vehicleConfiguratorView.showColorPickerDialog(((int) (initialColor.blue * 255.0f)) | (((int) (initialColor.alpha * 255.0f)) << 24) | (((int) (initialColor.red * 255.0f)) << 16) | (((int) (initialColor.green * 255.0f)) << 8), componentType2);
        } else if (treeNode.content instanceof TitledIconItem) {
            ((SceneView) this.fragment.getPresenter().getViewState()).showVehicleSelection();
        }
        return false;
    }
}
