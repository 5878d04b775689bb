package app.network.state;

import app.account.Account;
import app.account.UserSession;
import app.account.param.AccountUpdateParam;
import app.account.param.EmailParam;
import app.account.param.ProfileParam;
import app.account.param.RegisterParam;
import app.account.param.UpdateLangParam;
import app.account.param.UpdatePushTokenParam;
import app.usecase.base.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method suspends and reports its outcome through Result, including calls that only return
 * Unit.
 */
public interface NetworkStateManager {
    Object getState(Continuation<? super Result<Account>> continuation);

    /**
     * query is the only call yielding a UserSession; the others return Unit on success.
     */
    Object query(RegisterParam registerParam, Continuation<? super Result<UserSession>> continuation);

    Object refresh(Continuation<? super Result<Unit>> continuation);

    Object register(UpdateLangParam updateLangParam, Continuation<? super Result<Unit>> continuation);

    Object remove(EmailParam emailParam, Continuation<? super Result<Unit>> continuation);

    Object requestConnection(ProfileParam profileParam, Continuation<? super Result<Unit>> continuation);

    Object send(UpdatePushTokenParam updatePushTokenParam, Continuation<? super Result<Unit>> continuation);

    Object update(AccountUpdateParam accountUpdateParam, Continuation<? super Result<Unit>> continuation);
}
