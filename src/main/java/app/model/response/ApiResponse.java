/*
 * Counts a response as successful only when its code equals "0", and reports that code as a
 * string.
 */
package app.model.response;

import android.text.TextUtils;

import app.http.base.HttpResponse;

/**
 * Response package
 */
public class ApiResponse extends HttpResponse {

    /**
     * Judgment status
     */
    @Override
    public String getApiCode() {
        return String.valueOf(code);
    }
    /**
     * Judgment response status
     */
    @Override
    public boolean isSuccess() {
        return TextUtils.equals(code,"0");
    }
}
