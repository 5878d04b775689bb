/*
 * Use case that passes an entered String to the unlock method of a PinLockController and is typed
 * to yield a SecurityFlag.
 */
package c.a.e.a.pinlock;

import app.pin.PinLockController;
import app.pin.SecurityFlag;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PinLockSubmit extends UseCaseWithParametersBase<String, SecurityFlag> {
    public final PinLockController pinLockController;

    public PinLockSubmit(PinLockController pinLockController2) {
        Intrinsics.checkNotNullParameter(pinLockController2, "pinLockController");
        this.pinLockController = pinLockController2;
    }

    /**
     * The String goes to unlock exactly as given, and the continuation lets unlock suspend. Its
     * return value, or the suspension marker, comes back unchanged.
     */
    @Override
    public Object run(String o, Continuation continuation) {
        String str = (String) o;
        return this.pinLockController.unlock(str, continuation);
    }
}
