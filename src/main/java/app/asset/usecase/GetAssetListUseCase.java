/*
 * Use case without parameters that returns GoodsRepository.fetchItems, with the continuation
 * handed on unchanged.
 */
package app.asset.usecase;

import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import app.data.repository.GoodsRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetAssetListUseCase extends UseCaseBase {

	public final GoodsRepository assetRepository;

	public GetAssetListUseCase(GoodsRepository assetRepository) {
		super();
		Intrinsics.checkNotNullParameter(assetRepository, "assetRepository");
		this.assetRepository = assetRepository;
	}

	@Override
	public Object run(Continuation continuation) {
		return this.assetRepository.fetchItems(continuation);
	}
}
