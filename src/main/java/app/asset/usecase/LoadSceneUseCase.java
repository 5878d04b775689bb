/*
 * Takes a LoadSceneParam and calls GoodsRepository.setFavorite with its deviceId and limitGesture;
 * the bundleId is not passed on.
 */
package app.asset.usecase;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.data.repository.GoodsRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class LoadSceneUseCase extends UseCaseWithParametersBase {

	public final GoodsRepository assetRepository;

	public LoadSceneUseCase(GoodsRepository assetRepository) {
		super();
		Intrinsics.checkNotNullParameter(assetRepository, "assetRepository");
		this.assetRepository = assetRepository;
	}

	@Override
	public Object run(Object obj, Continuation continuation) {
		// The cast throws ClassCastException for other types, and a null argument fails on the
		// field reads below.
		LoadSceneParam loadSceneParam = (LoadSceneParam) obj;
		return this.assetRepository.setFavorite(loadSceneParam.deviceId, loadSceneParam.limitGesture, continuation);
	}
}
