/*
 * Turns an action result into a unit result. A success whose state flag is true becomes a plain
 * success, a success with a false flag becomes a network failure carrying the stored throwable and
 * the reported error, and any failure passes through unchanged.
 */
package app.tracker.error;

import kotlin.Unit;
import api.common.ActionResult;

import app.base.mapping.Mapper;
import app.usecase.base.Result;

import kotlin.NoWhenBranchMatchedException;

public final class ResponseErrorMapper extends Mapper<Result<Unit>, Result<ActionResult>> {
    public Throwable throwable;

    public ResponseErrorMapper(Throwable throwable) {
        super();
        this.throwable = throwable;
    }

    @Override
    public Result<Unit> map(Result<ActionResult> result) {
        String error;
        Result mapped;
        if (result instanceof Result.Success) {
            if (((ActionResult) ((Result.Success) result).getValue()).getState()) {
                mapped = (Result) (new Result.Success(Unit.INSTANCE));
            } else {
                error = ((ActionResult) ((Result.Success) result).getValue()).getError();
                // A missing error text falls back to a fixed generic message, so the failure never
                // carries a null text.
                if (error == null) {
                    error = "Api exception";
                }

                mapped = (Result) (new Result.Failure.NetworkFailure(this.throwable, error));
            }
        } else {
            if (!(result instanceof Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            // Failures are passed through unchanged
            mapped = (Result) result;
        }

        return mapped;
    }

}
