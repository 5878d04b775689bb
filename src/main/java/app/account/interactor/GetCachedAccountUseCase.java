/*
 * Use case without parameters that returns the latest value held by a NetworkStatusProvider.
 */
package app.account.interactor;

import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import app.network.state.NetworkStatusProvider;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetCachedAccountUseCase extends UseCaseBase {

	public final NetworkStatusProvider cacheAccountSource;

	public GetCachedAccountUseCase(NetworkStatusProvider cacheAccountSource) {
		super();
		Intrinsics.checkNotNullParameter(cacheAccountSource, "cacheAccountSource");
		this.cacheAccountSource = cacheAccountSource;
	}

	/**
	 * The continuation is never used. The call cannot suspend here and hands back latest()
	 * directly.
	 */
	@Override
	public Object run(Continuation continuation) {
		return this.cacheAccountSource.latest();
	}
}
