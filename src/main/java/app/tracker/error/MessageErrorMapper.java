/*
 * Turns a status response into a unit result. A success whose status carries non-empty error text
 * becomes a network failure built from the stored throwable and that text, a success without error
 * text becomes a plain success, and any failure passes through as it is.
 */
package app.tracker.error;

import kotlin.Unit;
import api.common.Status;

import app.base.mapping.Mapper;
import app.usecase.base.Result;

import kotlin.NoWhenBranchMatchedException;

public final class MessageErrorMapper extends Mapper<Result<Unit>, Result<Status>> {

    public Throwable throwable;

    public MessageErrorMapper(Throwable throwable) {
        super();
        this.throwable = throwable;
    }

    @Override
    public Result<Unit> map(Result<Status> result) {
        if (result instanceof Result.Success) {
            CharSequence errorText = ((Status) ((Result.Success) result).getValue()).getErrorText();
            // Empty error text counts as no error, the same as null, so a status with "" maps to
            // success.
            if (errorText == null || errorText.length() == 0) {
                return (Result) (new Result.Success(Unit.INSTANCE));
            }
            String message = ((Status) ((Result.Success) result).getValue()).getErrorText();
            return (Result) (new Result.Failure.NetworkFailure(this.throwable, message == null ? "Api exception" : message));
        } else if (result instanceof Result.Failure) {
            // Failures are passed through unchanged
            return (Result) result;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

}
