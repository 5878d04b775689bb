/*
 * Immutable account summary that the menu fragment's showData receives; it joins the two names for
 * the account row and stores the whole object as saved state.
 */
package app.ui.menu.accountprofile;

import kotlin.jvm.internal.Intrinsics;

public final class MenuAccountInfo {

    public final long accountId;
    public final String firstName;
    public final String secondName;
    public final String balance;

    /**
     * email is checked for null but not stored; every other argument becomes a field.
     */
    public MenuAccountInfo(long accountId, String email, String firstName, String secondName, String balance) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(secondName, "secondName");
        Intrinsics.checkNotNullParameter(balance, "balance");
        this.accountId = accountId;
        this.firstName = firstName;
        this.secondName = secondName;
        this.balance = balance;
    }
}
