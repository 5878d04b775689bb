/*
 * Decides whether a PIN lock is due, checks entered PINs, and rewrites the single PinSession held
 * by PinRepository. isLockRequired and unlock both read that session and may reset it through
 * clearPin. A fetch failure becomes false, except in unlock, which returns it.
 */
package app.pin

import app.data.repository.PinRepository
import app.usecase.base.Result
import java.util.Date

class PinLockController(@JvmField val pinStorage: PinRepository) {

    /**
     * Milliseconds after lastLogin beyond which an expired session with the lock enabled needs the
     * PIN.
     */
    private val lockTimeoutMs = 10000

    suspend fun disablePin(): Result<Boolean> {
        pinStorage.clearPin()
        return Result.Success(true)
    }

    suspend fun isLockRequired(): Result<Boolean> {
        val session = (pinStorage.fetchPin() as? Result.Success)?.value
            ?: return Result.Success(false)
        val elapsed = Date().time - session.lastLogin.time
        if (!session.isSessionExpired || !session.isPinLockEnabled) return Result.Success(false)
        // With 4000 ms elapsed this is false and the session is reset. With 12000 ms it is true
        // and the session is kept.
        val needsLock = elapsed > lockTimeoutMs
        if (!needsLock) clearPin()
        return Result.Success(needsLock)
    }

    suspend fun isPinExist(): Result<Boolean> {
        return when (val r = pinStorage.fetchPin()) {
            is Result.Success -> Result.Success(r.value.pinCode.isNotEmpty())
            is Result.Failure -> Result.Success(false)
        }
    }

    suspend fun setSessionExpired(): Result<Boolean> {
        pinStorage.savePin(PinSession("", Date(), true, false, false))
        return Result.Success(true)
    }

    suspend fun unlock(pin: String): Result<SecurityFlag> {
        val session = when (val r = pinStorage.fetchPin()) {
            is Result.Success -> r.value
            is Result.Failure -> return r
        }
        val matched = session.pinCode == pin
        // A correct PIN overwrites the stored session with an empty pin and the current time.
        if (matched) clearPin()
        return Result.Success(SecurityFlag(matched))
    }

    private suspend fun clearPin(): Result<Unit> {
        return pinStorage.savePin(PinSession("", Date(), false, false, false))
    }
}
