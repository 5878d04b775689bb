/*
 * Zero-argument function that builds a new SignUpPresenter per invoke. SignUpActivity passes the
 * shared INSTANCE to its presenter delegate, and super(0) sets arity zero.
 */
package ru.melritra.pandoraevo.ui.account.login.signUp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignUpPresenterFactory extends Lambda<SignUpPresenter> implements Function0<SignUpPresenter> {
    public static final SignUpPresenterFactory INSTANCE = new SignUpPresenterFactory();

    @Override
    public SignUpPresenter invoke() {
        return new SignUpPresenter();
    }

    public SignUpPresenterFactory() {
        super(0);
    }
}
