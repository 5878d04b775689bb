/*
 * Takes a PictureUploadParam and forwards its four fields, plus the continuation, to
 * MediaRepository.uploadPicture, returning that call's result.
 */
package app.asset.usecase;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.data.repository.MediaRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class UploadPictureUseCase extends UseCaseWithParametersBase {

	public final MediaRepository deviceProfileRepository;

	public UploadPictureUseCase(MediaRepository deviceProfileRepository) {
		super();
		Intrinsics.checkNotNullParameter(deviceProfileRepository, "deviceProfileRepository");
		this.deviceProfileRepository = deviceProfileRepository;
	}

	@Override
	public Object run(Object obj, Continuation continuation) {
		// Unchecked cast: anything other than a PictureUploadParam throws ClassCastException, and
		// null fails on the field reads.
		PictureUploadParam pictureUploadParam = (PictureUploadParam) obj;
		// Arguments are passed in the order id, bytes, config and compressed flag; the byte array
		// is handed over by reference.
		return this.deviceProfileRepository.uploadPicture(pictureUploadParam.pictureId, pictureUploadParam.pictureBytes, pictureUploadParam.pictureConfig, pictureUploadParam.compressed, continuation);
	}
}
