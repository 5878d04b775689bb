package app.session.cache;

import app.data.repository.KeyRepository;
import app.onboarding.state.KeyState;
import app.usecase.base.Result;
import x.j;
import x.n.d;

/**
 * Exposes a CachePromptSource as a KeyRepository: saving goes to readPrompt and fetching to
 * readCache, with arguments passed unchanged.
 */
public final class CachePromptSourceAdapter  implements KeyRepository {
    public CachePromptSourceAdapter(CachePromptSource cachePromptSource) {
        source = cachePromptSource;
    }

    public final CachePromptSource source;

    public Object saveKeyState(KeyState keyState, d<? super Result<j>> continuation) {
        return source.readPrompt(keyState, continuation);
    }

    public Object fetchKeyState(String key, d<? super Result<KeyState>> continuation) {
        return source.readCache(key, continuation);
    }
}
