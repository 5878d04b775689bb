/*
 * Takes a language code string and wraps it in a LanguageSetting with the flag true. It hands that
 * setting to UserRepository.isLanguageSupported, then runs SendAppLangUseCase and returns its
 * outcome.
 */
package app.account.interactor;

import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.settings.model.LanguageSetting;
import app.data.repository.UserRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePhoneLanguageUseCase extends UseCaseWithParametersBase {

	public final UserRepository phoneRepository;

	public final SendAppLangUseCase sendAppLangUseCase;

	public UpdatePhoneLanguageUseCase(UserRepository phoneRepository, SendAppLangUseCase sendAppLangUseCase) {
		super();
		Intrinsics.checkNotNullParameter(phoneRepository, "phoneRepository");
		Intrinsics.checkNotNullParameter(sendAppLangUseCase, "sendAppLangUseCase");
		this.phoneRepository = phoneRepository;
		this.sendAppLangUseCase = sendAppLangUseCase;
	}

	@Override
	public Object run(Object obj, Continuation continuation) {
		String lang = (String) obj;
		// Any value returned by this call is discarded, and the call finishes before
		// sendAppLangUseCase starts.
		this.phoneRepository.isLanguageSupported(new LanguageSetting(lang, true));
		// The continuation is passed on, so this use case completes exactly when
		// sendAppLangUseCase does.
		return this.sendAppLangUseCase.execute(continuation);
	}
}
