/*
 * Takes a numeric id and returns the result of GoodsRepository.fetchStatus for it, with the
 * continuation passed along.
 */
package app.asset.usecase;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.data.repository.GoodsRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetAssetDetailsUseCase extends UseCaseWithParametersBase {

	public final GoodsRepository assetRepository;

	public GetAssetDetailsUseCase(GoodsRepository assetRepository) {
		super();
		Intrinsics.checkNotNullParameter(assetRepository, "assetRepository");
		this.assetRepository = assetRepository;
	}

	@Override
	public Object run(Object obj, Continuation continuation) {
		// Accepts any Number; fractional values are truncated by longValue(), so 3.6 becomes 3L. A
		// null or non-Number argument throws.
		long longValue = ((Number) obj).longValue();
		return this.assetRepository.fetchStatus(longValue, continuation);
	}
}
