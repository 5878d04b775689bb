package app.session.cache

import app.onboarding.state.KeyState
import app.usecase.base.Result

/**
 * getPrompt yields a KeyState for a key; savePrompt accepts one.
 */
interface CachePromptSource {
    suspend fun savePrompt(keyState: KeyState): Result<Unit>

    suspend fun getPrompt(key: String): Result<KeyState>
}
