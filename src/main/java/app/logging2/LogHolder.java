/*
 * Exposes a current AccuracyLevel phase and whether the holder is ready.
 */
package app.logging2;

import app.settings.model.AccuracyLevel;

public interface LogHolder {

    AccuracyLevel getPhase();

    boolean isReady();
}
