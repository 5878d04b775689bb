/*
 * Supplies a new SecondPageSignUpPresenter each time it is invoked, as a no-argument Kotlin
 * function; the shared INSTANCE is what the fragment hands to its Moxy presenter delegate.
 */
package app.account.signup.secondpage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.ui.account.login.signUp.secondPage.SecondPageSignUpPresenter;

public final class PresenterFactory extends Lambda<SecondPageSignUpPresenter> implements Function0<SecondPageSignUpPresenter> {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(0);
    }

    @Override
    public SecondPageSignUpPresenter invoke() {
        return new SecondPageSignUpPresenter();
    }
}
