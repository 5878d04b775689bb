/*
 * Enumerates three connection stages; declaration order fixes their ordinals as NO_INIT 0, CONNECT
 * 1, DISCONNECT 2.
 */
package app.alarm.status;

public enum ConnectStage {
    NO_INIT,
    CONNECT,
    DISCONNECT
}
