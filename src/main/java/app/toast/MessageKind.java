/*
 * Four message severities with no fields or behavior.
 */
package app.toast;

public enum MessageKind {
    SUCCESS,
    INFO,
    WARNING,
    ERROR
}
