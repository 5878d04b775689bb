/*
 * Maps a DeviceGroup to a tree node holding the group's id, name and description, with one child
 * node per device in the group. Each device is converted by DeviceProfileMapper.
 */
package app.ui.formatting;

import app.base.mapping.Mapper;
import app.device.config.RemoteDeviceProfile;
import app.device.group.DeviceGroup;
import app.device.list.DeviceGroupItem;
import app.ui.tree.TreeNode;

public final class ButtonTreeMapper extends Mapper<TreeNode<DeviceGroupItem>, DeviceGroup> {

    public final DeviceProfileMapper nodeMapper = new DeviceProfileMapper();

    @Override
    public TreeNode<DeviceGroupItem> map(DeviceGroup o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, "o2");
        DeviceGroupItem item = new DeviceGroupItem(o.id, o.name, o.description, true);
        TreeNode<DeviceGroupItem> groupNode = new TreeNode<>(item);

        // Makes sure the returned group node is always expanded, whatever TreeNode's default is.
        if (!groupNode.isExpand) groupNode.isExpand = true;

        for (RemoteDeviceProfile device : o.devices) {
            groupNode.addChild(new TreeNode<>(nodeMapper.map(device)));
        }

        return groupNode;
    }
}
