/*
 * Takes a numeric id and returns GoodsRepository.fetchItemById for it, passing the continuation
 * straight through.
 */
package app.asset.usecase;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.data.repository.GoodsRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetAssetBundleUseCase extends UseCaseWithParametersBase {

	public final GoodsRepository assetRepository;

	public GetAssetBundleUseCase(GoodsRepository assetRepository) {
		super();
		Intrinsics.checkNotNullParameter(assetRepository, "assetRepository");
		this.assetRepository = assetRepository;
	}

	@Override
	public Object run(Object obj, Continuation continuation) {
		// Any Number is accepted and narrowed with longValue(), so an Integer 7 becomes 7L and a
		// Double 7.9 also becomes 7L. A non-Number throws ClassCastException.
		long longValue = ((Number) obj).longValue();
		return this.assetRepository.fetchItemById(longValue, continuation);
	}
}
