/*
 * Zero-argument function that builds a new AccountPresenter per invoke. AccountActivity passes the
 * shared INSTANCE to its presenter delegate, and super(0) sets arity zero.
 */
package ru.melritra.pandoraevo.ui.account.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountPresenterFactory extends Lambda<AccountPresenter> implements Function0<AccountPresenter> {
    public static final AccountPresenterFactory INSTANCE = new AccountPresenterFactory();

    @Override
    public AccountPresenter invoke() {
        return new AccountPresenter();
    }

    public AccountPresenterFactory() {
        super(0);
    }
}
