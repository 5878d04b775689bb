/*
 * One vendor notification with id, type, title, message, priority, count and an action URI; the
 * type and every string argument must be non-null.
 */
package app.notify.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a single vendor notification.
 **/
public final class VendorNotification {
    public final int id;
    public final VendorNotificationType vendorNotificationType;
    public final String title;
    public final String message;
    /**
     * Unlike the other fields, priority and count are not final and can be reassigned after
     * construction.
     */
    public int priority;
    public int count;
    public final String actionUri;

    public VendorNotification(int id, VendorNotificationType type, String title,
                              String message, int priority, int count, String actionUri) {

        // A null type is reported under the name vendorNotificationType.
        Intrinsics.checkNotNullParameter(type, "vendorNotificationType");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(actionUri, "actionUri");
        this.id = id;
        this.vendorNotificationType = type;
        this.title = title;
        this.message = message;
        this.priority = priority;
        this.count = count;
        this.actionUri = actionUri;
    }
}
