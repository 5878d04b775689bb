package c.a.e.a.pinlock;

import app.pin.PinLockController;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import x.n.d;
import kotlin.jvm.internal.Intrinsics;

public final class PinLockClear extends UseCaseBase {
    public final PinLockController pinLockController;

    public PinLockClear(PinLockController pinLockController2) {
        Intrinsics.checkNotNullParameter(pinLockController2, "pinLockController");
        this.pinLockController = pinLockController2;
    }

    @Override
    public Object run(d continuation) {
        return this.pinLockController.isLocked(continuation);
    }
}
