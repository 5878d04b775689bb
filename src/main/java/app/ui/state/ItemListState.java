/*
 * Serializable holder for a list of ListItem objects that starts as an empty list, not null.
 */
package app.ui.state;

import app.list.model.ListItem;
import java.io.Serializable;
import java.util.List;

public final class ItemListState implements Serializable {
    public List<? extends ListItem> items;

    public ItemListState() {
	    this.items = kotlin.collections.CollectionsKt.emptyList();
    }
}
