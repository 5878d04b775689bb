package c.a.e.a.pinlock;

import static org.junit.Assert.assertEquals;

import app.data.repository.PinRepository;
import app.pin.PinSession;
import app.pin.SecurityFlag;
import app.pincode.PinCode;
import app.usecase.base.Result;

import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The PIN rules, through the use cases that the PIN screen and the app's start take from Koin. */
@RunWith(RobolectricTestRunner.class)
public class PinRulesTest {

    /** Runs one suspending call and returns the value of its successful Result. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Function1<kotlin.coroutines.Continuation<Object>, Object> call) throws InterruptedException {
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation<Object>) continuation));
        return result instanceof Result.Success ? ((Result.Success<T>) result).value : null;
    }

    private static <T> T koin(Class<T> type) {
        return KoinJavaComponent.get(type);
    }

    private static void awayFor(long millis) throws InterruptedException {
        value(c -> koin(PinRepository.class).savePin(new PinSession("", new Date(new Date().getTime() - millis), true, false, false), c));
    }

    @Test
    public void aPinIsCreatedCheckedAndSwitchedOff() throws InterruptedException {
        assertEquals(false, value(c -> koin(PinLockReset.class).execute(c)));
        assertEquals(true, ((SecurityFlag) value(c -> koin(PinLockAttempt.class).execute(new PinCode("1234"), c))).locked);
        assertEquals(true, value(c -> koin(PinLockReset.class).execute(c)));
        assertEquals("1234", ((PinSession) value(c -> koin(PinLockState.class).execute(c))).pinCode);
        // A wrong PIN does not unlock, the right one does.
        assertEquals(false, ((SecurityFlag) value(c -> koin(PinLockSubmit.class).execute("4321", c))).locked);
        assertEquals(true, ((SecurityFlag) value(c -> koin(PinLockSubmit.class).execute("1234", c))).locked);
        // Switching the PIN off forgets it.
        value(c -> koin(PinLockStatus.class).execute(c));
        assertEquals(false, value(c -> koin(PinLockReset.class).execute(c)));
    }

    @Test
    public void theLockComesBackOnlyAfterTenSecondsAway() throws InterruptedException {
        value(c -> koin(PinLockAttempt.class).execute(new PinCode("1234"), c));
        // Nothing has left the foreground yet.
        assertEquals(false, value(c -> koin(PinLockCheck.class).execute(c)));
        // Back within ten seconds: no lock.
        value(c -> koin(PinLockClear.class).execute(c));
        assertEquals(false, value(c -> koin(PinLockCheck.class).execute(c)));
        // Away for eleven seconds: the PIN is asked for.
        awayFor(11000);
        assertEquals(true, value(c -> koin(PinLockCheck.class).execute(c)));
        // Without a PIN there is nothing to ask for.
        value(c -> koin(PinLockStatus.class).execute(c));
        awayFor(11000);
        assertEquals(false, value(c -> koin(PinLockCheck.class).execute(c)));
    }
}
