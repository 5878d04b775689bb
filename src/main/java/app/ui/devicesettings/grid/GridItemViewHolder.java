/*
 * Binds a titled settings group whose toggles are shown in a nested two-column grid. bind attaches
 * the holder's own SettingsRecyclerAdapter and fills it through updateGrid. GridChangeCallback
 * calls updateGrid again on every check change, and GridSpanSizeLookup reads the adapter's items
 * to size each cell. release empties the adapter and drops the callback.
 */
package app.ui.devicesettings.grid;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import app.list.BindingViewHolderFactory;
import app.list.holder.ItemViewHolder;
import app.devicesettings.SettingsRecyclerAdapter;
import app.settings.item.GridItem;
import app.settings.item.GridViewModel;
import app.settings.item.ToggleItem;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsGridItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GridItemViewHolder extends ItemViewHolder {
   public final ViewDeviceSettingsGridItemBinding binding;
   public final SettingsRecyclerAdapter adapter;

   public GridItemViewHolder(ViewDeviceSettingsGridItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      RelativeLayout root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      this.binding = binding;
      // Each holder creates one adapter and keeps it for its lifetime; bind reuses it on every
      // call.
      this.adapter = new SettingsRecyclerAdapter(new BindingViewHolderFactory());
   }

   @Override
   public void release() {
      this.adapter.clearItems();
      // Clearing the listener stops a released holder from rebuilding the grid for the element it
      // showed before.
      this.adapter.itemCheckedListener = null;
   }

   /**
    * Only enabled children are listed. If at least one child is disabled, one extra GridItem is
    * added after them.
    */
   public final void updateGrid(GridViewModel element) {
      this.adapter.clearItems();
      Collection enabledItems = element.getEnabledItems();
      // When no child is enabled, setItems is skipped and the grid holds at most the extra cell.
      if (!enabledItems.isEmpty()) {
         this.adapter.setItems(element.getEnabledItems());
      }

      boolean hasUnused = false;
      Iterator iterator = element.children.iterator();
      while (iterator.hasNext()) {
         if (!((ToggleItem) iterator.next()).isEnabled()) {
            hasUnused = true;
            break;
         }
      }

      if (hasUnused) {
         SettingsRecyclerAdapter adapter = this.adapter;
         GridItem item = new GridItem(element, 0, 2);
         int size = enabledItems.size();
         Objects.requireNonNull(adapter);
         Intrinsics.checkNotNullParameter(item, "item");
         // Inserting at enabledItems.size() places the extra cell last: with 3 enabled children,
         // it goes to index 3.
         adapter.items.add(size, item);
         adapter.notifyDataSetChanged();
      }

   }

   @Override
   public void bind(Object item) {
      GridViewModel element = (GridViewModel) item;
      Intrinsics.checkNotNullParameter(element, "element");
      binding.title.setText(element.name);
      RecyclerView view = binding.settingsGrid;
      Intrinsics.checkNotNullExpressionValue(view, "binding.settingsGrid");
      GridLayoutManager gridLayout = new GridLayoutManager(binding.getRoot().getContext(), 2);
      view.setLayoutManager(gridLayout);
      view.setAdapter(adapter);
      updateGrid(element);
      // The listener is replaced on each bind, so rebuilds always use the element currently shown.
      adapter.itemCheckedListener = new GridChangeCallback(this, element);
      gridLayout.setSpanSizeLookup(new GridSpanSizeLookup(this));
   }
}
