package app.pin

import app.data.repository.PinRepository
import app.usecase.base.Result
import java.util.Date

class PinLockController(private val repository: PinRepository) {

    private val lockTimeoutMs = 10000

    suspend fun disablePin(): Result<Boolean> {
        repository.clearPin()
        return Result.Success(true)
    }

    suspend fun isLockRequired(): Result<Boolean> {
        val session = (repository.fetchPin() as? Result.Success)?.value
            ?: return Result.Success(false)
        val elapsed = Date().time - session.lastLogin.time
        if (!session.isActive || !session.isBlocked) return Result.Success(false)
        val needsLock = elapsed > lockTimeoutMs
        if (!needsLock) clearPin()
        return Result.Success(needsLock)
    }

    suspend fun isPinExist(): Result<Boolean> {
        return when (val r = repository.fetchPin()) {
            is Result.Success -> Result.Success(r.value.pinCode.isNotEmpty())
            is Result.Failure -> Result.Success(false)
        }
    }

    suspend fun setSessionExpired(): Result<Boolean> {
        repository.savePin(PinSession("", Date(), true, false, false))
        return Result.Success(true)
    }

    suspend fun unlock(pin: String): Result<SecurityFlag> {
        val session = when (val r = repository.fetchPin()) {
            is Result.Success -> r.value
            is Result.Failure -> return r
        }
        val matched = session.pinCode == pin
        if (matched) clearPin()
        return Result.Success(SecurityFlag(matched))
    }

    private suspend fun clearPin(): Result<Unit> {
        return repository.savePin(PinSession("", Date(), false, false, false))
    }
}
