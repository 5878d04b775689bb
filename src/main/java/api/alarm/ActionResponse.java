/*
 * Carries the outcome of an action as a string-to-string map plus error text, both read by Gson,
 * and keeps the identity equals and hashCode inherited from Object.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class ActionResponse {

    @SerializedName("action_result")
    private Map<String, String> actionResult;
    @SerializedName("error_text")
    private String errorText;

    public final Map<String, String> getActionResult() {
        return actionResult;
    }

    public final String getErrorText() {
        return errorText;
    }
}
