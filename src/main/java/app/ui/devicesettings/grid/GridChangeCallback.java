/*
 * Rebuilds a grid row whenever one of its toggle items is checked or unchecked. The item and its
 * new state are only null-checked, because updateGrid recomputes the whole grid from the model.
 */
package app.ui.devicesettings.grid;

import app.devicesettings.SettingsRecyclerAdapter;
import app.settings.item.GridViewModel;
import app.settings.item.ToggleItem;
import kotlin.jvm.internal.Intrinsics;

public final class GridChangeCallback implements SettingsRecyclerAdapter.OnItemCheckedListener {
   public final GridItemViewHolder owner;
   public final GridViewModel element;

   public GridChangeCallback(GridItemViewHolder owner, GridViewModel element) {
      this.owner = owner;
      this.element = element;
   }

   @Override
   public void onItemChecked(ToggleItem<?> item, boolean checked) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.owner.updateGrid(this.element);
   }
}
