package app.callback;

/**
 * Data reporting
 */
public interface ReportCallback {
    /**
     * Success callback
     */
    void onSuccess(@SuppressWarnings("unused") String e);

    /**
     * Failure callback
     */
    void onFailure(String error);

    /**
     * Cancelation callback
     */
    void onCancel(String error);

}
