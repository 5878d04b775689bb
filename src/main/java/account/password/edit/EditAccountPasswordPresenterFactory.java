/*
 * No-argument Kotlin function that gives the fragment's Moxy presenter delegate a new
 * EditAccountPasswordPresenter on each call; the fragment uses the shared INSTANCE.
 */
package account.password.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.ui.account.account.edit.password.EditAccountPasswordPresenter;

public final class EditAccountPasswordPresenterFactory extends Lambda<EditAccountPasswordPresenter> implements Function0<EditAccountPasswordPresenter> {
    public static final EditAccountPasswordPresenterFactory INSTANCE = new EditAccountPasswordPresenterFactory();

    public EditAccountPasswordPresenterFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public EditAccountPasswordPresenter invoke() {
        return new EditAccountPasswordPresenter();
    }
}
