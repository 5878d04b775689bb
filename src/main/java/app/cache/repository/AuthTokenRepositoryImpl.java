/*
 * Keeps one session token in encrypted shared preferences, stored as JSON of AuthTokenDto under a
 * fixed key. save wraps the token and writes it, load reads and unwraps it, and clear removes it,
 * each returning a Result. The Continuation parameters are never used, so every method runs
 * synchronously and returns its Result directly.
 */
package app.cache.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;

import java.util.Objects;

import app.cache.auth.AuthTokenDto;
import app.prefs.storage.SharedPrefsStore;
import app.profile.source.ProfileSource;
import app.session.token.SessionToken;
import app.usecase.base.Result;
import app.text.mapping.StringMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import ru.melritra.domain.exception.auth.AuthTokenSessionNotFoundException;

public final class AuthTokenRepositoryImpl implements ProfileSource {
    public SharedPrefsStore preferences;
    public final String fileName = "auth_file";
    public final String tokenKey = "1aTOKEN_API_KEY2adsas1411";
    public final Gson gson = new Gson();
    public final StringMapper tokenMapper = new StringMapper();

    public AuthTokenRepositoryImpl(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // Gets or creates an AES-256-GCM master key in the Android Keystore; this call and
            // create can throw checked security or I/O exceptions, which rethrow lets escape the
            // constructor.
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "getOrCreate(MasterKeys.AES256_GCM_SPEC)");
            // Key names are encrypted with deterministic AES-SIV so the same key string finds its
            // entry again, while values use AES-GCM.
            SharedPreferences encryptedPreferences = EncryptedSharedPreferences.create("auth_file", masterKeyAlias, context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            Intrinsics.checkNotNullExpressionValue(encryptedPreferences, "create(\n                fileName,\n                masterKeyAlias,\n                context,\n                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,\n                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM\n        )");
            this.preferences = new SharedPrefsStore(encryptedPreferences);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // app.profile.source.ProfileSource
    public Object save(SessionToken sessionToken, Continuation<? super Result<Boolean>> continuation) {
        Objects.requireNonNull(this.tokenMapper);
        AuthTokenDto authTokenDto = new AuthTokenDto(sessionToken.token);
        // The Success carries whatever boolean putString returns, so a failed write still comes
        // back as Success(false).
        return new Result.Success(this.preferences.putString(this.tokenKey, this.gson.toJson(authTokenDto)));
    }

    @Override // app.profile.source.ProfileSource
    public Object load(Continuation<? super Result<SessionToken>> continuation) {
        Result localFailure;
        String json = this.preferences.getString(this.tokenKey);
        // An empty string means nothing was saved and gives the "Token not saved" failure, as do
        // unparsable JSON and a JSON object without a token.
        if (json.length() > 0) {
            try {
                AuthTokenDto dto = this.gson.fromJson(json, AuthTokenDto.class);
                // If the stored JSON is "null", dto itself is null and this call throws, which the
                // catch below turns into the same failure.
                if (dto.getToken() == null) {
                    Intrinsics.checkNotNullParameter(new AuthTokenSessionNotFoundException(), "exception");
                    Intrinsics.checkNotNullParameter("Token not saved", "message");
                    return new Result.Failure.LocalFailure(new AuthTokenSessionNotFoundException(), "Token not saved");
                }
                Intrinsics.checkNotNullExpressionValue(dto, "dto");
                Objects.requireNonNull(this.tokenMapper);
                String token = dto.getToken();
                // Stored JSON without a token yields a failure above, so the token here is set.
                localFailure = new Result.Success(new SessionToken(token == null ? "" : token));
            } catch (Throwable unused) {
                // Catches every Throwable, so any parse error ends here instead of reaching the
                // caller.
                localFailure = new Result.Failure.LocalFailure(new AuthTokenSessionNotFoundException(), "Token not saved");
            }
        } else {
            localFailure = new Result.Failure.LocalFailure(new AuthTokenSessionNotFoundException(), "Token not saved");
        }
        return localFailure;
    }

    @Override // app.profile.source.ProfileSource
    public Object clear(Continuation<? super Result<Unit>> continuation) {
        this.preferences.remove(this.tokenKey);
        return new Result.Success(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
