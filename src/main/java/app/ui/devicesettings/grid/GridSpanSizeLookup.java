/*
 * Gives each cell of the two-column settings grid as many spans as its item's weight; every
 * adapter item must implement Weighted or the cast fails.
 */
package app.ui.devicesettings.grid;

import androidx.recyclerview.widget.GridLayoutManager;

import app.settings.item.Weighted;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final GridItemViewHolder owner;

    public GridSpanSizeLookup(GridItemViewHolder owner) {
      this.owner = owner;
   }

   @Override
   public int getSpanSize(int position) {
      return ((Weighted) this.owner.adapter.items.get(position)).getWeight();
   }
}
