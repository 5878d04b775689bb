/*
 * List row like TypedItem, but with its own NoticeType and a mutable highlighted flag that callers
 * can toggle after construction. A second constructor applies a bitmask of defaults and then
 * delegates to the main constructor.
 */
package app.model.notice;

import android.graphics.drawable.Drawable;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeItem implements ListItem {

  public final NoticeType type;
  public final int id;
  public final String title;
  public final Drawable icon;
  public final int count;
  public boolean highlighted;

  public enum NoticeType {
    PRIMARY,
    WARNING,
    ATTENTION
  }

  public NoticeItem(int id, NoticeType type, String title, Drawable icon, int count, boolean highlighted) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(title, "title");
    this.id = id;
    this.type = type;
    this.title = title;
    this.icon = icon;
    this.count = count;
    this.highlighted = highlighted;
  }

  // Bit 0x20 of the mask makes highlighted default to false.
  public NoticeItem(int id, NoticeType type, String title, Drawable icon, int count, boolean highlighted, int defaultsMask) {
    // Only bit 0x20 is read. A mask of 0x21 yields 0x20, so highlighted becomes false; a mask of
    // 0x01 yields 0, so the value passed in is kept. All other bits are ignored.
    this(id, type, title, icon, count, (defaultsMask & 0x20) != 0 ? false : highlighted);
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
