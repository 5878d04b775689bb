/*
 * Use case that takes a PinCode and asks the PIN storage held by a PinLockController to create a
 * PIN from it.
 */
package c.a.e.a.pinlock;

import app.pin.PinLockController;
import app.pin.SecurityFlag;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.pincode.PinCode;
import java.util.Date;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PinLockAttempt extends UseCaseWithParametersBase<PinCode, SecurityFlag> {
    public final PinLockController pinLockController;

    public PinLockAttempt(PinLockController pinLockController2) {
        Intrinsics.checkNotNullParameter(pinLockController2, "pinLockController");
        this.pinLockController = pinLockController2;
    }

    /**
     * The storage is reached directly through the controller's pinStorage field. The PIN is
     * stamped with new Date(), the moment run executes, and the continuation lets createPin
     * suspend.
     */
    @Override
    public Object run(PinCode o, Continuation continuation) {
        PinCode pinCode = (PinCode) o;
        return this.pinLockController.pinStorage.createPin(pinCode.pinCode, new Date(), continuation);
    }
}
