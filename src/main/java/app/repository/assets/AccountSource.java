/*
 * Declares two suspending lookups keyed by a string: one reports whether the key exists, and the
 * other fetches its BundleBufferInfo.
 */
package app.repository.assets;

import app.scene.BundleBufferInfo;
import app.usecase.base.Result;

import kotlin.coroutines.Continuation;

public interface AccountSource {
    Object exists(String key, Continuation<? super Result<Boolean>> continuation);

    Object find(String key, Continuation<? super Result<BundleBufferInfo>> continuation);
}
