/*
 * Passes a QualityLevel argument, together with the continuation, to GoodsRepository.saveOrder and
 * returns its result.
 */
package app.asset.usecase;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.scene.QualityLevel;
import app.data.repository.GoodsRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class LoadBundleUseCase extends UseCaseWithParametersBase {

	public final GoodsRepository assetRepository;

	public LoadBundleUseCase(GoodsRepository assetRepository) {
		super();
		Intrinsics.checkNotNullParameter(assetRepository, "assetRepository");
		this.assetRepository = assetRepository;
	}

	@Override
	public Object run(Object obj, Continuation continuation) {
		// The cast accepts only a QualityLevel or null; any other argument throws
		// ClassCastException before the repository is called.
		QualityLevel qualityLevel = (QualityLevel) obj;
		return this.assetRepository.saveOrder(qualityLevel, continuation);
	}
}
