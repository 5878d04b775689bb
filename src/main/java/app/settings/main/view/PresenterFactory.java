/*
 * Factory for the fragment's Moxy presenter delegate. Each invoke returns a new
 * AppMainSettingsPresenter, while INSTANCE is the single shared factory.
 */
package app.settings.main.view;

import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter;

public final class PresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AppMainSettingsPresenter();
    }
}
