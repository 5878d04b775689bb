/*
 * Holds a string value paired with a long timestamp.
 */
package app.model;

/**
 * Response information
 */
public class ResponseInfo {
    public String value;

    public long timestamp;

}
