/*
 * Reads a KeyState by its string key, and saves a whole KeyState.
 */
package app.data.repository

import app.onboarding.state.KeyState
import app.usecase.base.Result

interface KeyRepository {
    suspend fun fetchKeyState(key: String): Result<KeyState>

    suspend fun saveKeyState(state: KeyState): Result<Unit>
}
