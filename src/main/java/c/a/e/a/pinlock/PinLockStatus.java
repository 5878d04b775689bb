/*
 * Use case typed to Boolean that asks a PinLockController to disable the PIN.
 */
package c.a.e.a.pinlock;

import app.pin.PinLockController;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PinLockStatus extends UseCaseBase<Boolean> {
    public final PinLockController pinLockController;

    public PinLockStatus(PinLockController pinLockController2) {
        Intrinsics.checkNotNullParameter(pinLockController2, "pinLockController");
        this.pinLockController = pinLockController2;
    }

    /**
     * The continuation is forwarded so disablePin can suspend, and its return value, or the
     * suspension marker, is passed back unchanged.
     */
    @Override
    public Object run(Continuation continuation) {
        return this.pinLockController.disablePin(continuation);
    }
}
