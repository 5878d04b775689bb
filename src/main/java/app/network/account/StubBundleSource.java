/*
 * Answers both AccountSource queries at once without suspending. exists yields Success(false) for
 * any id. find fails with an ApiFailure whose exception message and failure message both read
 * "Could not fetch bundles " followed by the requested id.
 */
package app.network.account;

import app.repository.assets.AccountSource;
import app.scene.BundleBufferInfo;
import app.usecase.base.Result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class StubBundleSource implements AccountSource {

    @Override
    public Object exists(String deviceId, Continuation<? super Result<Boolean>> continuation) {
        return new Result.Success<>(Boolean.FALSE);
    }

    @Override
    public Object find(String bundleId, Continuation<? super Result<BundleBufferInfo>> continuation) {
        return new Result.Failure.ApiFailure(new Exception(Intrinsics.stringPlus("Could not fetch bundles ", bundleId)), Intrinsics.stringPlus("Could not fetch bundles ", bundleId));
    }
}
