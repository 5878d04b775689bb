/*
 * Abstract base for state rows. It stores the final id and answers getId, and leaves getViewType
 * to each subclass.
 */
package app.model.state;

import app.list.model.ListItem;

public abstract class StateItem implements ListItem {
    public final int id;
    
    public StateItem(int id) {
        this.id = id;
    }
    
    @Override
    public int getId() {
        return this.id;
    }
}
