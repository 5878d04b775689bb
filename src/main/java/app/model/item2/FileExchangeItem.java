/*
 * Immutable list row that carries an id, a file path, a Flags configuration and a list of key-path
 * callbacks. The list asks it for a view type, and it passes itself to the ViewTypeMapper, whose
 * overload for this class picks the layout.
 */
package app.model.item2;

import java.util.List;

import app.keypath.Flags;
import app.keypath.KeyPathCallback;
import app.list.ViewTypeMapper;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class FileExchangeItem implements ListItem {
    public final int id;
    public final String filepath;
    public final Flags configuration;
    public final List<KeyPathCallback<Object>> listExchange;
    
    /**
     * Path, configuration and callback list must be non-null. The list is stored as given and not
     * copied, so later changes the caller makes to it show here.
     */
    public FileExchangeItem(int id, String filepath, Flags configuration, List<KeyPathCallback<Object>> listExchange) {
        Intrinsics.checkNotNullParameter(filepath, "filepath");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(listExchange, "listExchange");
        this.id = id;
        this.filepath = filepath;
        this.configuration = configuration;
        this.listExchange = listExchange;
    }
    
    @Override
    public int getId() {
        return this.id;
    }
    
    @Override
    public int getViewType(ViewTypeMapper typeFactory) {
        Intrinsics.checkNotNullParameter(typeFactory, "typeFactory");
        return typeFactory.mapType(this);
    }
}
