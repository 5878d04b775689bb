/*
 * Use case typed to QualityLevel that takes no parameters; it returns whatever
 * GoodsRepository.fetchCurrentOrder yields for the given continuation.
 */
package app.asset.usecase;

import app.usecase.base.Result;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import app.scene.QualityLevel;
import app.data.repository.GoodsRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetAssetsFlowUseCase extends UseCaseBase<QualityLevel> {

	public final GoodsRepository assetRepository;

	public GetAssetsFlowUseCase(GoodsRepository assetRepository) {
		super();
		Intrinsics.checkNotNullParameter(assetRepository, "assetRepository");
		this.assetRepository = assetRepository;
	}

	@Override
	public Object run(Continuation<? super Result<? extends QualityLevel>> continuation) {
		// The raw cast only drops the generic type so the continuation can be passed on; the same
		// object reaches the repository.
		return this.assetRepository.fetchCurrentOrder((Continuation) continuation);
	}
}
