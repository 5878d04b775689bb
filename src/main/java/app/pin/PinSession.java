package app.pin;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Пин-код и дата последнего входа.
 */
public final class PinSession {
    /**
     * pinCode is the only non-final field and can be reassigned later. lastLogin is final, but the
     * Date it holds is mutable.
     */
    @NotNull
    public String pinCode;
    @NotNull
    public final Date lastLogin;
    /**
     * The three flags are independent. Nothing here stops a session from being both expired and
     * PIN-locked.
     */
    public final boolean isSessionExpired;
    public final boolean isPinLockEnabled;
    public final boolean isBiometricAvailable;

    public PinSession(@NotNull final String pinCode, @NotNull final Date lastLogin, final boolean isSessionExpired, final boolean isPinLockEnabled, final boolean isBiometricAvailable) {
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(lastLogin, "lastLogin");
        this.pinCode = pinCode;
        this.lastLogin = lastLogin;
        this.isSessionExpired = isSessionExpired;
        this.isPinLockEnabled = isPinLockEnabled;
        this.isBiometricAvailable = isBiometricAvailable;
    }
}
