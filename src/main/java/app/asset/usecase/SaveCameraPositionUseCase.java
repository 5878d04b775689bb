/*
 * Takes a SaveCameraPositionParam and hands its device id and camera transform to
 * GoodsRepository.updateStatus, returning the result.
 */
package app.asset.usecase;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.data.repository.GoodsRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCameraPositionUseCase extends UseCaseWithParametersBase {

	public final GoodsRepository assetRepository;

	public SaveCameraPositionUseCase(GoodsRepository assetRepository) {
		super();
		Intrinsics.checkNotNullParameter(assetRepository, "assetRepository");
		this.assetRepository = assetRepository;
	}

	@Override
	public Object run(Object obj, Continuation continuation) {
		// The cast rejects other types with ClassCastException, and a null argument fails when its
		// fields are read.
		SaveCameraPositionParam saveCameraPositionParam = (SaveCameraPositionParam) obj;
		return this.assetRepository.updateStatus(saveCameraPositionParam.deviceId, saveCameraPositionParam.cameraPosition, continuation);
	}
}
