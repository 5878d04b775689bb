/*
 * Turns the result of sending a command into a result with no payload. A success counts only if
 * the response's actionResult map reports "sent" under this mapper's deviceId, written as its
 * decimal string. A failure passes through as the same object.
 */
package app.alarm.mapper;

import api.alarm.ActionResponse;
import app.base.mapping.Mapper;
import app.usecase.base.Result;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ru.melritra.network.pon.exception.NetworkDeviceCommandNotSentException;

public final class CommandResultMapper extends Mapper {
    public final long deviceId;

    @Override // app.base.mapping.Mapper
    public Object map(Object o) {
        return mapResult((Result) o);
    }

    public CommandResultMapper(long deviceId) {
        this.deviceId = deviceId;
    }

    public Result<Unit> mapResult(Result<ActionResponse> o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        if (o2 instanceof Result.Success) {
            ActionResponse response = (ActionResponse) ((Result.Success) o2).value;
            String strId = String.valueOf(this.deviceId);
            Map<String, String> actionResult = response.getActionResult();
            String errorText;
            // Anything else becomes a NetworkFailure: a missing map, a missing key or any other
            // status. Its exception holds the raw error text, and its message falls back to "Api
            // exception" when that text is null.
            return Intrinsics.areEqual(actionResult != null ? actionResult.get(strId) : null, "sent") ? new Result.Success(Unit.INSTANCE) : new Result.Failure.NetworkFailure(new NetworkDeviceCommandNotSentException(response.getErrorText()), (errorText = response.getErrorText()) == null ? "Api exception" : errorText);
        } else if (o2 instanceof Result.Failure) {
            return (Result.Failure) o2;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
