/*
 * Holds the list of push-event items to show; the no-argument constructor starts from an empty
 * mutable list, and passing a null list throws.
 */
package app.velrovia;

import java.util.ArrayList;
import java.util.List;

import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PushEventsState {
    public List<ListItem> pushEvents;

    public PushEventsState(List<ListItem> pushEvents) {
        Intrinsics.checkNotNullParameter(pushEvents, "pushEvents");
        this.pushEvents = pushEvents;
    }

    public PushEventsState() {
        this(new ArrayList<>());
    }
}
