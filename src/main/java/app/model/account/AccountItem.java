/*
 * Plain list row with an int id, a name, a balance string and a level, all fixed at construction;
 * getId returns the id field, and the ViewTypeMapper chooses the row type.
 */
package app.model.account;

import app.list.ViewTypeMapper;
import app.list.model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class AccountItem implements ListItem {

  public final int id;
  public final String userName;
  public final String profileBalance;
  public final int level;

  /**
   * userName and profileBalance must be non-null; id and level accept any int, including zero or
   * negative.
   */
  public AccountItem(int id, long userId, String userName, String profileBalance, int level) {
    Intrinsics.checkNotNullParameter(userName, "userName");
    Intrinsics.checkNotNullParameter(profileBalance, "profileBalance");
    this.id = id;
    this.userName = userName;
    this.profileBalance = profileBalance;
    this.level = level;
  }

  @Override // app.list.model.ListItem
  public int getId() {
    return this.id;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
