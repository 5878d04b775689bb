/*
 * Generic holder whose response field Gson fills from the "response" key, which needs the full
 * parameterized type, for example through a TypeToken, to build a concrete T.
 */
package api.common;

import com.google.gson.annotations.SerializedName;

/*
    Обёртка для стандартных ответов REST-API
 */
public final class ResponseWrapper<T> {
    @SerializedName("response")
    private T response;

    public final T getResponse() {
        return response;
    }
}
