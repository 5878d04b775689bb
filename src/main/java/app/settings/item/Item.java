/*
 * ListItem that also exposes a display name and a typed value.
 */
package app.settings.item;

import app.list.model.ListItem;

public interface Item<T> extends ListItem {
    String getName();
    T getValue();
}
