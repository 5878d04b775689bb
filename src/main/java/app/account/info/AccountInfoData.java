/*
 * Immutable holder for the four account fields that the account info screen displays; all are
 * non-null strings set once in the constructor.
 */
package app.account.info;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInfoData {
    public final String email;
    public final String firstName;
    public final String patronymic;
    public final String secondName;

    /**
     * Parameters come in the order email, first name, second name, patronymic, which differs from
     * the field order, so positional callers must follow this signature.
     */
    public AccountInfoData(String email, String firstName, String secondName, String patronymic) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(secondName, "secondName");
        Intrinsics.checkNotNullParameter(patronymic, "patronymic");
        this.email = email;
        this.firstName = firstName;
        this.secondName = secondName;
        this.patronymic = patronymic;
    }
}
