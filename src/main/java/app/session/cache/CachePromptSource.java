package app.session.cache;

import app.onboarding.state.KeyState;
import app.usecase.base.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * readCache yields a KeyState for a key; readPrompt accepts one.
 */
public interface CachePromptSource {

    Object readPrompt(KeyState keyState, Continuation<? super Result<Unit>> continuation);

    Object readCache(String key, Continuation<? super Result<KeyState>> continuation);
}
