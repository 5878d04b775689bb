/*
 * List row describing one device: name, model, photo address, battery level, online flag and a
 * lastSeen long, all final and set once. The three strings are null-checked on construction, and
 * the view type is left to the ViewTypeMapper.
 */
package app.model.account;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceItem implements ListItem {

  public final int id;
  public final long lastSeen;
  public final String deviceName;
  public final String deviceModel;
  public final String devicePhotoUrl;
  public final int batteryLevel;
  public final boolean online;

  /**
   * No range is enforced on batteryLevel or lastSeen, so a caller that needs, say, 0 to 100 must
   * clamp the value before passing it in.
   */
  public DeviceItem(int id, long lastSeen, String deviceName, String deviceModel, String devicePhotoUrl, int batteryLevel, boolean online) {
    Intrinsics.checkNotNullParameter(deviceName, "deviceName");
    Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
    Intrinsics.checkNotNullParameter(devicePhotoUrl, "devicePhotoUrl");
    this.id = id;
    this.lastSeen = lastSeen;
    this.deviceName = deviceName;
    this.deviceModel = deviceModel;
    this.devicePhotoUrl = devicePhotoUrl;
    this.batteryLevel = batteryLevel;
    this.online = online;
  }

  @Override // app.list.model.ListItem
  public int getId() {
    return this.id;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
