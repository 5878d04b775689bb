/*
 * Abstract base for command list rows, holding a final int id and value; getId returns the id that
 * CommandDiffCallback compares, and each subclass supplies getViewType.
 */
package app.model.command;

import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class CommandItem implements ListItem {

  public final int id;
  public final int value;

  public CommandItem(int id, String commandName, int value) {
    Intrinsics.checkNotNullParameter(commandName, "commandName");
    this.id = id;
    this.value = value;
  }

  @Override // app.list.model.ListItem
  public int getId() {
    return this.id;
  }
}
