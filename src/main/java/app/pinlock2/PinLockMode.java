package app.pinlock2;

/**
 * MODE_CREATE has a new PIN typed and handed on; MODE_AUTH checks the typed PIN against the saved one.
 */
public enum PinLockMode {
    MODE_CREATE,
    MODE_AUTH
}
