/*
 * Use case typed to Account that takes no parameters. It hands its continuation to
 * DeviceRepository.fetchAccountInfo and returns the result as is, so any suspension or failure
 * comes from the repository.
 */
package app.account.interactor;

import app.account.Account;
import ru.melritra.domain.interactor.base.coroutines.UseCaseBase;
import app.data.repository.DeviceRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetAccountUseCase extends UseCaseBase<Account> {

	public final DeviceRepository accountRepository;

	public GetAccountUseCase(DeviceRepository accountRepository) {
		super();
		// A null repository is rejected here, before the field is set.
		Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
		this.accountRepository = accountRepository;
	}

	@Override
	public Object run(Continuation continuation) {
		return this.accountRepository.fetchAccountInfo(continuation);
	}
}
