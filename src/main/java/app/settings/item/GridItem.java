/*
 * List entry that places a GridViewModel in the list with a fixed weight of 1.
 */
package app.settings.item;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;

public final class GridItem implements ListItem, Weighted {
    public final GridViewModel gridViewModel;
    public final int id;

    public GridItem(GridViewModel gridViewModel, int i, int i2) {
        // Bit 2 of the last argument discards the given id and uses 0; for example (model, 7, 2)
        // yields id 0, while (model, 7, 0) keeps 7.
        if ((i2 & 2) != 0) {
            i = 0;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridViewModel, "gridViewModel");
        this.gridViewModel = gridViewModel;
        this.id = i;
    }

    @Override // app.list.model.ListItem
    public int getId() {
        return this.id;
    }

    @Override // app.settings.item.Weighted
    public int getWeight() {
        return 1;
    }

    @Override // app.list.model.ListItem
    public int getViewType(ViewTypeMapper viewTypeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
        return viewTypeMapper.mapType(this);
    }
}
