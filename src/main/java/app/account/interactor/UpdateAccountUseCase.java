/*
 * Takes an AccountUpdateParam and forwards it, with the continuation, to
 * DeviceRepository.updatePassword, returning that call's result.
 */
package app.account.interactor;

import app.account.param.AccountUpdateParam;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.data.repository.DeviceRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAccountUseCase extends UseCaseWithParametersBase {

	public final DeviceRepository accountRepository;

	public UpdateAccountUseCase(DeviceRepository accountRepository) {
		super();
		Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
		this.accountRepository = accountRepository;
	}

	@Override
	public Object run(Object obj, Continuation continuation) {
		// The cast is unchecked: a non-AccountUpdateParam throws ClassCastException, while null
		// passes on to the repository.
		AccountUpdateParam accountUpdateParam = (AccountUpdateParam) obj;
		return this.accountRepository.updatePassword(accountUpdateParam, continuation);
	}
}
