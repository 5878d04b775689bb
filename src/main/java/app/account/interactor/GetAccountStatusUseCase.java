/*
 * Use case without parameters that gets account information. It passes its continuation to the
 * device repository's fetchAccountInfo and returns that call's result unchanged.
 */
package app.account.interactor;

import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import app.data.repository.DeviceRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetAccountStatusUseCase extends UseCaseBase {

	public final DeviceRepository accountRepository;

	public GetAccountStatusUseCase(DeviceRepository accountRepository) {
		super();
		// Throws at once on a null repository, so run never dereferences a null field.
		Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
		this.accountRepository = accountRepository;
	}

	@Override
	public Object run(Continuation continuation) {
		return this.accountRepository.fetchAccountInfo(continuation);
	}
}
