/*
 * Serves KeyRepository by forwarding saves to savePrompt and fetches to getPrompt on the wrapped
 * CachePromptSource, passing the continuation through. The Object returned follows Kotlin's
 * suspend convention.
 */
package app.session.cache;

import app.data.repository.KeyRepository;
import app.onboarding.state.KeyState;
import app.usecase.base.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CachePromptSourceAdapter  implements KeyRepository {
    public CachePromptSourceAdapter(CachePromptSource cachePromptSource) {
        source = cachePromptSource;
    }

    public final CachePromptSource source;

    public Object saveKeyState(KeyState keyState, Continuation<? super Result<Unit>> continuation) {
        return source.savePrompt(keyState, continuation);
    }

    public Object fetchKeyState(String key, Continuation<? super Result<KeyState>> continuation) {
        return source.getPrompt(key, continuation);
    }
}
