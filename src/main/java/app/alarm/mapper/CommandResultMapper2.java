/*
 * Turns a device-command API response into a Success or Failure that carries no value. The outcome
 * depends only on the status stored under this mapper's device id. The constructor fixes which
 * device's entry is read. Failures coming in are passed through unchanged.
 */
package app.alarm.mapper;

import api.alarm.ActionResponse;
import app.base.mapping.Mapper;
import app.usecase.base.Result;
import java.util.Locale;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import ru.melritra.network.pon.exception.NetworkDeviceCommandNotSentException;
import kotlin.jvm.internal.Intrinsics;

public final class CommandResultMapper2 extends Mapper<Result<kotlin.Unit>, Result<ActionResponse>> {

    /**
     * Looked up in the response's per-device result map as its decimal string, so device 42 reads
     * the key "42".
     */
    public final long deviceId;

    public CommandResultMapper2(long deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Result<kotlin.Unit> map(Result<ActionResponse> o) {
        Intrinsics.checkNotNullParameter(o, "o2");
        // A Success is judged only by the status text for this device; the rest of the response is
        // used only to build the error.
        if (o instanceof Result.Success) {
            ActionResponse response = (ActionResponse) ((Result.Success) o).value;
            Map<String, String> actionResults = response.getActionResult();
            String status = null;
            // A missing map or a missing key leaves status null, and the result is a failure.
            if (actionResults != null) {
                String rawStatus = actionResults.get(String.valueOf(deviceId));
                if (rawStatus != null) {
                    // Lower-casing with Locale.ROOT makes "OK", "Ok" and "ok" all match, whatever
                    // the default locale is.
                    status = rawStatus.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(status, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
                }
            }
            // A null error text still becomes the exception's message, but the failure's own
            // message then falls back to "Api exception".
            return Intrinsics.areEqual(status, "ok") ? new Result.Success(kotlin.Unit.INSTANCE) : new Result.Failure.NetworkFailure(new NetworkDeviceCommandNotSentException(response.getErrorText()), response.getErrorText() == null ? "Api exception" : response.getErrorText());
        } else if (!(o instanceof Result.Failure)) {
            // Any Result type other than Success or Failure ends here.
            throw new NoWhenBranchMatchedException();
        }

        // A Failure holds no success value, so it can be recast to the Unit result type as is.
        return (Result<kotlin.Unit>) (Result) o;
    }

 }
