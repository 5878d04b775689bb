/*
 * Zero-argument function that builds a new LoginPresenter per invoke. LoginActivity passes the
 * shared INSTANCE to its presenter delegate, and super(0) sets arity zero.
 */
package ru.melritra.pandoraevo.ui.account.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginPresenterFactory extends Lambda<LoginPresenter> implements Function0<LoginPresenter> {
    public static final LoginPresenterFactory INSTANCE = new LoginPresenterFactory();

    @Override
    public LoginPresenter invoke() {
        return new LoginPresenter();
    }

    public LoginPresenterFactory() {
        super(0);
    }
}
