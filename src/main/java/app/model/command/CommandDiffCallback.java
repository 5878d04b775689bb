package app.model.command;

import java.util.List;

import r.r.e.k;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares two command lists by position. Both lists are held by reference, so changing them
 * during a comparison changes the answers.
 */
public final class CommandDiffCallback extends k.b {

  public final List<CommandItem> oldItems;
  public final List<CommandItem> newItems;

  public CommandDiffCallback(List<? extends CommandItem> oldList, List<? extends CommandItem> newList) {
    Intrinsics.checkNotNullParameter(oldList, "oldList");
    Intrinsics.checkNotNullParameter(newList, "newList");
    this.oldItems = (List<CommandItem>) oldList;
    this.newItems = (List<CommandItem>) newList;
  }

  @Override // r.r.e.k.b
  public boolean a(int oldItemPosition, int newItemPosition) {
    return this.oldItems.get(oldItemPosition).id == this.newItems.get(newItemPosition).id;
  }

  @Override // r.r.e.k.b
  public boolean b(int oldItemPosition, int newItemPosition) {
    return this.oldItems.get(oldItemPosition).id == this.newItems.get(newItemPosition).id;
  }

  @Override // r.r.e.k.b
  public int c() {
    // Positions passed to a and b must stay below these sizes, or List.get throws
    // IndexOutOfBoundsException.
    return this.newItems.size();
  }

  @Override // r.r.e.k.b
  public int d() {
    return this.oldItems.size();
  }
}
