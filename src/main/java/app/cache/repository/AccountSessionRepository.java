/*
 * Persists a single account as JSON in the private "account_file" preferences under one fixed key.
 * store converts the account to its remote DTO form with the mapper and writes it, latest reads
 * that string back and maps it to an Account, and clear deletes it. latest succeeds only after a
 * store that has not since been cleared.
 */
package app.cache.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.account.Account;
import app.cache.account.AccountDto;
import app.network.state.NetworkStatusProvider;
import app.prefs.storage.SharedPrefsStore;
import app.settings.mapping.SettingsMapper;
import app.usecase.base.Result;
import kotlin.jvm.internal.Intrinsics;
import ru.melritra.domain.exception.account.AccountSessionNotFoundException;

public final class AccountSessionRepository implements NetworkStatusProvider {
    public SharedPrefsStore preferences;
    public final String fileName = "account_file";
    public final String sessionKey = "1aDddE11dsd23Ids21asddCEs_qqqSSI12q3ON_KEYeqwes141";
    public final Gson gson = new Gson();
    public final SettingsMapper accountMapper = new SettingsMapper();

    public AccountSessionRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("account_file", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(fileName,  Context.MODE_PRIVATE)");
        this.preferences = new SharedPrefsStore(sharedPreferences);
    }

    @Override // app.network.state.NetworkStatusProvider
    public boolean store(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.preferences.putString(this.sessionKey, this.gson.toJson(this.accountMapper.toRemote(account)));
        // Reports success unconditionally and does not inspect the write.
        return true;
    }

    @Override // app.network.state.NetworkStatusProvider
    public Result<Account> latest() {
        Result localFailure;
        String str = this.preferences.getString(this.sessionKey);
        // An empty string is treated as no saved session and gives the same failure as unreadable
        // data.
        if (str.length() > 0) {
            try {
                Object objFromJson = this.gson.fromJson(str, AccountDto.class);
                SettingsMapper settingsMapper = this.accountMapper;
                Intrinsics.checkNotNullExpressionValue(objFromJson, "dto");
                localFailure = new Result.Success(settingsMapper.map((AccountDto) objFromJson));
            } catch (Throwable unused) {
                localFailure = new Result.Failure.LocalFailure(new AccountSessionNotFoundException(null, 1), "Account not saved");
            }
        } else {
            localFailure = new Result.Failure.LocalFailure(new AccountSessionNotFoundException(null, 1), "Account not saved");
        }
        return localFailure;
    }

    @Override // app.network.state.NetworkStatusProvider
    public boolean clear() {
        this.preferences.remove(this.sessionKey);
        return true;
    }
}
