/*
 * Holds two ListItem lists, main and additional statuses, in public mutable fields that callers
 * can read or replace after construction.
 */
package app.alarm.status;

import app.list.model.ListItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StatusLists {
    public List<? extends ListItem> additionalStatusesItems;
    public List<? extends ListItem> mainStatusesItems;

    /**
     * Starts both fields as separate, empty ArrayLists, so the null checks that follow cannot
     * fail.
     */
    public StatusLists() {
        List<? extends ListItem> mainStatusItems = new ArrayList<>();
        List<? extends ListItem> additionalStatusesItems = new ArrayList<>();
        Intrinsics.checkNotNullParameter(mainStatusItems, "mainStatusesItems");
        Intrinsics.checkNotNullParameter(additionalStatusesItems, "additionalStatusesItems");
        this.mainStatusesItems = mainStatusItems;
        this.additionalStatusesItems = additionalStatusesItems;
    }

    /**
     * Stores the given lists by reference without copying, so later changes the caller makes to
     * them show here; a null argument throws.
     */
    public StatusLists(List<? extends ListItem> mainStatusesItems, List<? extends ListItem> additionalStatusesItems) {
        Intrinsics.checkNotNullParameter(mainStatusesItems, "mainStatusesItems");
        Intrinsics.checkNotNullParameter(additionalStatusesItems, "additionalStatusesItems");
        this.mainStatusesItems = mainStatusesItems;
        this.additionalStatusesItems = additionalStatusesItems;
    }
}
