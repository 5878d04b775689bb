package app.network.state;

import app.account.Account;
import app.usecase.base.Result;

/**
 * Synchronous: latest, store and isConnected return at once, with no continuation.
 */
public interface NetworkStatusProvider {
    Result<Account> latest();

    boolean store(Account account);

    boolean isConnected();
}
