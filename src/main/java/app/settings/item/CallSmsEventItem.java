/*
 * List entry pairing a call notification event with an SMS notification event under one title. The
 * constructor rejects a null title or event through Kotlin null checks, and the id and view type
 * are reported as given or as mapped for this class.
 */
package app.settings.item;

import app.device.settings.DeviceSettings;
import app.list.ViewTypeMapper;
import app.list.model.ListItem;

public final class CallSmsEventItem implements ListItem {
    public final DeviceSettings.PhoneSettings.GsmNotificationEvent callEvent;
    public final int id;
    public final DeviceSettings.PhoneSettings.GsmNotificationEvent smsEvent;
    public final String title;

    /**
     * Argument order is id, title, call event, then SMS event; swapping the two events is not
     * caught since both share one type.
     */
    public CallSmsEventItem(int id, String str, DeviceSettings.PhoneSettings.GsmNotificationEvent gsmNotificationEvent, DeviceSettings.PhoneSettings.GsmNotificationEvent gsmNotificationEvent2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gsmNotificationEvent, "callEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gsmNotificationEvent2, "smsEvent");
        this.id = id;
        this.title = str;
        this.callEvent = gsmNotificationEvent;
        this.smsEvent = gsmNotificationEvent2;
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        return viewTypeMapper.mapType(this);
    }

    @Override // app.list.model.ListItem
    public int getId() {
        return this.id;
    }
}
