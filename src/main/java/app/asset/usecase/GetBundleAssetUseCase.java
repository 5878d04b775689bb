/*
 * Looks up an item by a string bundle id through GoodsRepository.findItemByName and returns that
 * lookup's result.
 */
package app.asset.usecase;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.data.repository.GoodsRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetBundleAssetUseCase extends UseCaseWithParametersBase {

	public final GoodsRepository assetRepository;

	public GetBundleAssetUseCase(GoodsRepository assetRepository) {
		super();
		Intrinsics.checkNotNullParameter(assetRepository, "assetRepository");
		this.assetRepository = assetRepository;
	}

	@Override
	public Object run(Object obj, Continuation continuation) {
		// Unchecked cast: a non-String throws ClassCastException, while null passes on to
		// findItemByName.
		String bundleId = (String) obj;
		return this.assetRepository.findItemByName(bundleId, continuation);
	}
}
