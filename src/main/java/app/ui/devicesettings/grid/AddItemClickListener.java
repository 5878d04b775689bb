/*
 * Turns a tap on an entry in the add-item list into enabling the matching toggle. It marks the
 * toggle enabled, reports it to the screen's listener if one is set, and then closes the dialog.
 */
package app.ui.devicesettings.grid;

import android.view.View;

import java.util.List;

import app.list.model.ListItem;
import app.settings.item.ToggleItem;
import app.list.animation.TypedAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AddItemClickListener implements TypedAdapter.ItemClickListener {
   public final List<ToggleItem<?>> items;
   public final AddItemViewHolder screen;

   public AddItemClickListener(List<? extends ToggleItem<?>> items, AddItemViewHolder screen) {
      // The list is stored as passed, not copied, so the position given to onItemClick indexes
      // straight into it and must be within its size.
      this.items = (List<ToggleItem<?>>) (List) items;
      this.screen = screen;
   }

   @Override
   public void onItemClick(int position, View view, ListItem item) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(item, "item");
      ToggleItem<?> toggle = this.items.get(position);
      toggle.setEnabled(true);
      AddItemViewHolder.ElementChangeListener listener = this.screen.listener;
      if (listener != null) {
         listener.onElementChanged(toggle, true);
      }

      this.screen.dismissDialog();
   }
}
