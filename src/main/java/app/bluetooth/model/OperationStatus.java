/*
 * Tracks an operation's progress: not yet started, succeeded, or failed.
 */
package app.bluetooth.model;

public enum OperationStatus {
    NOT_STARTED,
    SUCCESS,
    FAILED;
}
