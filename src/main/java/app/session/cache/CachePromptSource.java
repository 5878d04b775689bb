package app.session.cache;

import app.onboarding.state.KeyState;
import app.usecase.base.Result;
import x.j;
import x.n.d;

/**
 * readCache yields a KeyState for a key; readPrompt accepts one.
 */
public interface CachePromptSource {

    Object readPrompt(KeyState keyState, d<? super Result<j>> continuation);

    Object readCache(String key, d<? super Result<KeyState>> continuation);
}
