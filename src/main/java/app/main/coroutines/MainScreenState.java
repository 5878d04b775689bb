/*
 * The screen states read from the main presenter; the splash screen waits while the state is
 * LOADING and then routes by the other values.
 */
package app.main.coroutines;

public enum MainScreenState {
    LOADING,
    MAIN,
    LOGIN,
    DEVICES_LIST,
    ROOTED_DEVICE
}
