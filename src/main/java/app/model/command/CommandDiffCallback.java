/*
 * DiffUtil callback that compares two lists of CommandItem by their int id. DiffUtil calls
 * getOldListSize and getNewListSize and then the two comparison methods with positions inside
 * those sizes, so both held lists must stay unchanged while the diff runs.
 */
package app.model.command;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CommandDiffCallback extends DiffUtil.Callback {

  public final List<CommandItem> oldItems;
  public final List<CommandItem> newItems;

  /**
   * The casts only change the element type this class sees; it holds the same list objects it was
   * given, not copies.
   */
  public CommandDiffCallback(List<? extends CommandItem> oldList, List<? extends CommandItem> newList) {
    Intrinsics.checkNotNullParameter(oldList, "oldList");
    Intrinsics.checkNotNullParameter(newList, "newList");
    this.oldItems = (List<CommandItem>) oldList;
    this.newItems = (List<CommandItem>) newList;
  }

  @Override // DiffUtil.Callback
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    return this.oldItems.get(oldItemPosition).id == this.newItems.get(newItemPosition).id;
  }

  /**
   * DiffUtil calls this only for pairs where areItemsTheSame returned true, and it applies the
   * same id test.
   */
  @Override // DiffUtil.Callback
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return this.oldItems.get(oldItemPosition).id == this.newItems.get(newItemPosition).id;
  }

  @Override // DiffUtil.Callback
  public int getNewListSize() {
    return this.newItems.size();
  }

  @Override // DiffUtil.Callback
  public int getOldListSize() {
    return this.oldItems.size();
  }
}
