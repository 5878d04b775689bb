/*
 * Turns an avatar API response into a Result holding the photo id. A response that carries a photo
 * and no error text becomes a Success; any other response becomes a network failure built from the
 * throwable given to the constructor. Failures coming in are passed through unchanged.
 */
package app.alarm.mapper;

import api.alarm.DeviceAvatar;
import app.base.mapping.Mapper;
import app.usecase.base.Result;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper extends Mapper<Result<String>, Result<DeviceAvatar>> {

    /**
     * Attached as the cause of every network failure this mapper creates.
     */
    public Throwable cause;

    public ErrorMapper(Throwable o) {
        Intrinsics.checkNotNullParameter(o, "throwable");
        this.cause = o;
    }

    @Override
    public Result<String> map(Result<DeviceAvatar> request) {
        Intrinsics.checkNotNullParameter(request, "o2");
        Result.Failure failure;
        if (request instanceof Result.Success) {
            Result.Success success = (Result.Success) request;
            CharSequence errorText = ((DeviceAvatar) success.value).getErrorText();
            // Success needs an empty or null error text and a non-empty photo. A photo of "p1"
            // with no error gives Success("p1"); an error text of "denied" gives a failure even
            // when a photo is present.
            if ((errorText == null || errorText.length() == 0) && (!(((DeviceAvatar) success.value).getPhoto() == null || ((DeviceAvatar) success.value).getPhoto().length() == 0))) {
                return new Result.Success<>(((DeviceAvatar) success.value).getPhoto());
            } else {
                Throwable throwable = this.cause;
                String errorText2 =
                        ((DeviceAvatar) success.value).getErrorText();
                // Only a null error text falls back to the default message. An empty error text
                // with no photo gives a failure whose message is that empty text.
                if (errorText2 == null) {
                    errorText2 = "Api exception";
                }
                failure = new Result.Failure.NetworkFailure(throwable, errorText2);
                return failure;
            }
        } else if (!(request instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        // A Failure holds no value, so it is recast to the String result type unchanged.
        return (Result<String>) (Result) request;
    }

}
