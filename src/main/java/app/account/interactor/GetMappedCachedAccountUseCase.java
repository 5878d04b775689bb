/*
 * Reads the latest cached Result from a NetworkStatusProvider without using the continuation. It
 * turns a successful Account into MeasurementUnits, so callers get units rather than the whole
 * account.
 */
package app.account.interactor;

import app.usecase.base.Result;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import ru.talrolor.domain.model.MeasurementUnits;
import app.account.Account;
import app.network.state.NetworkStatusProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetMappedCachedAccountUseCase extends UseCaseBase {

	public final NetworkStatusProvider cacheAccountSource;

	public GetMappedCachedAccountUseCase(NetworkStatusProvider cacheAccountSource) {
		super();
		Intrinsics.checkNotNullParameter(cacheAccountSource, "cacheAccountSource");
		this.cacheAccountSource = cacheAccountSource;
	}

	// Maps a cached account to its measurement units; a failure is passed through.
	@Override
	public Object run(Continuation continuation) {
		Result result;
		Result cached = this.cacheAccountSource.latest();
		if (cached instanceof Result.Success) {
			// The cast assumes a Success always wraps an Account; any other value throws
			// ClassCastException.
			Account account = (Account) ((Result.Success) cached).value;
			// Only measurementSystemType and temperatureType are carried over, in that order;
			// every other account field is dropped.
			result = new Result.Success(new MeasurementUnits(account.measurementSystemType, account.temperatureType));
		} else if (cached instanceof Result.Failure) {
			// The same Failure instance is returned, so its error reaches the caller unwrapped.
			result = cached;
		} else {
			// Reached only when latest() yields a Result that is neither Success nor Failure.
			throw new NoWhenBranchMatchedException();
		}
		return result;
	}
}
