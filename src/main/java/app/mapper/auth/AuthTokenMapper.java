/*
 * Converts a token API result into a session-token result. A success carrying a non-empty access
 * token becomes a SessionToken; anything else becomes a NetworkFailure wrapping
 * GenerateNewAuthTokenException.
 */
package app.mapper.auth;

import api.token.TokenResult;
import app.base.mapping.Mapper;
import app.session.token.SessionToken;
import app.usecase.base.Result;
import ru.melritra.domain.exception.auth.GenerateNewAuthTokenException;

public final class AuthTokenMapper extends Mapper<Result<SessionToken>, Result<TokenResult>> {

    @Override
    public Result<SessionToken> map(final Result<TokenResult> o2) {
        if (o2 instanceof Result.Success) {
            final TokenResult tokenResult = (TokenResult) ((Result.Success) o2).value;
            // An empty access token counts as a failure even though the call itself succeeded.
            if (tokenResult.getAccessToken().length() > 0) {
                return new Result.Success<>(new SessionToken(tokenResult.getAccessToken()));
            } else {
                // The exception gets the raw error text, but the failure message falls back to
                // "Api exception" when that text is null.
                String str = tokenResult.getErrorText();
                return new Result.Failure.NetworkFailure(
                        new GenerateNewAuthTokenException(tokenResult.getErrorText()),
                        str != null ? str : "Api exception"
                );
            }
        }
        // Any non-success input is replaced here, so its original cause and message are not
        // carried over.
        return new Result.Failure.NetworkFailure(new GenerateNewAuthTokenException(), "");
    }
}
