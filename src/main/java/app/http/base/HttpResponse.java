package app.http.base;

/**
 * A JSON answer of the HTTP client as Gson reads it: its code and message. Subclasses say which
 * code means success.
 */
public abstract class HttpResponse {
    protected String code;
    protected String msg;

    public abstract String getApiCode();

    public abstract boolean isSuccess();

    public String getMsg() {
        return msg;
    }
}
