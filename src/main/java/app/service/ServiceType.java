package app.service;

/**
 * Service list
 */
public enum ServiceType {
    /**
     * Log service
     */
    LOG_SERVICE("com.huawei.cloud.logservice"),
    HIGEO("com.huawei.cloud.higeo"),
    SITE("com.huawei.hms.site"),
    OOBE("com.huawei.hms.oobe"),
    DNKEEPER("com.huawei.dnkeeper"),
    /**
     * Analysis service type
     */
    HIANALYTICS("com.huawei.cloud.hianalytics"),
    /**
     * Location service
     */
    LOCATION("com.huawei.hms.location"),
    /**
     * Config server
     */
    CONFIG_SERVER("com.huawei.configserver");
    /**
     * Each constant keeps its identifier in value; the identifier differs from the enum name, so
     * string lookups must match value.
     */
    ServiceType(String value) {
        this.value = value;
    }

    /**
     * Service identifier
     */
    public final String value;
}
