/*
 * Three connection modes: ONLINE, OFFLINE and CACHE.
 */
package car.signal.state;

public enum ConnectionMode {
    ONLINE,
    OFFLINE,
    CACHE;
}
