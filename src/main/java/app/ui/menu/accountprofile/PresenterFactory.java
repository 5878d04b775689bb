/*
 * Zero-argument factory that Moxy's delegate in the menu fragment calls to create its presenter;
 * each invoke builds a new MainAccountProfileMenuPresenter, and the fragment passes the shared
 * INSTANCE.
 */
package app.ui.menu.accountprofile;

import ru.melritra.pandoraevo.ui.main.menu.accountProfile.MainAccountProfileMenuPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresenterFactory extends Lambda implements Function0 {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        MainAccountProfileMenuPresenter presenter = new MainAccountProfileMenuPresenter();
        return presenter;
    }
}
