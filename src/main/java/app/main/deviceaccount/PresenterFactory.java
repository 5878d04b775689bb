/*
 * A stateless singleton no-argument function that the fragment gives to its presenter delegate;
 * each call to invoke builds a new MainDeviceAccountProfileMenuPresenter.
 */
package app.main.deviceaccount;

import ru.melritra.pandoraevo.ui.main.menu.deviceAccountProfile.MainDeviceAccountProfileMenuPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresenterFactory extends Lambda implements Function0 {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    @Override
    public Object invoke() {
        return new MainDeviceAccountProfileMenuPresenter();
    }

    public PresenterFactory() {
        super(0);
    }
}
