/*
 * Zero-argument factory that AccountInfoFragment's Moxy delegate uses to create its presenter.
 */
package app.account.info;

import ru.melritra.pandoraevo.ui.account.account.accountInfo.AccountInfoPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresenterFactory extends Lambda<AccountInfoPresenter> implements Function0<AccountInfoPresenter> {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(0);
    }

    @Override
    public AccountInfoPresenter invoke() {
        // Each call builds a new AccountInfoPresenter; the shared INSTANCE holds no state.
        return new AccountInfoPresenter();
    }
}
