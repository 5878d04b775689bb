package c.a.e.a.pinlock;

import app.pin.PinLockController;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.pincode.PinCode;
import java.util.Date;
import x.n.d;
import kotlin.jvm.internal.Intrinsics;

public final class PinLockAttempt extends UseCaseWithParametersBase {
    public final PinLockController pinLockController;

    public PinLockAttempt(PinLockController pinLockController2) {
        Intrinsics.checkNotNullParameter(pinLockController2, "pinLockController");
        this.pinLockController = pinLockController2;
    }

    @Override
    public Object run(Object o, d continuation) {
        PinCode pinCode = (PinCode) o;
        return this.pinLockController.pinStorage.saveAttempt(pinCode.pinCode, new Date(), continuation);
    }
}
