/*
 * Turns a login API result into a UserSession result. A success is accepted only when the status
 * equals "success". Otherwise, or when the request failed with a not-found error, it becomes a
 * sign-in NetworkFailure with the message "Login error". Other failures pass through unchanged.
 */
package app.mapper.main;

import api.account.Login;
import app.account.UserSession;
import app.base.mapping.Mapper;
import app.usecase.base.Result;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import ru.melritra.network.pon.exception.NetworkResourceNotFoundException;
import ru.melritra.network.pon.exception.NetworkSignInException;

public final class SignInMapper extends Mapper<Result<UserSession>, Result<Login>> {

    @Override
    public Result<UserSession> map(final Result<Login> o2) {
        if (o2 instanceof Result.Success) {
            final Login loginResult = (Login) ((Result.Success) o2).value;
            if (Objects.equals(loginResult.getStatus(), "success")) {
                return new Result.Success<>(new UserSession(loginResult.getUserId()));
            } else {
                // An empty server message is replaced by "Login error" in the exception text,
                // while the failure's own message is "Login error" in either case.
                return new Result.Failure.NetworkFailure(new NetworkSignInException(loginResult.getMessage().length() > 0 ? loginResult.getMessage() : "Login error"), "Login error");
            }
        } else if (o2 instanceof Result.Failure) {
            final Result.Failure failure = (Result.Failure) o2;
            if (failure.getCause() instanceof NetworkResourceNotFoundException) {
                return new Result.Failure.NetworkFailure(new NetworkSignInException("User not found"), "Login error");
            } else {
                // Any other failure keeps its original cause and message.
                return failure;
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
