package app.session.sync;

import app.scene.QualityLevel;
import app.scene.Transform;
import vehicle.control.ComponentType;
import x.j;
import x.n.d;

/**
 * getLogs and store are plain calls keyed by a long; the other methods return Object.
 */
public interface SyncSource {

    Transform getLogs(long fileUriString);

    Object load(d<? super QualityLevel> continuation);

    Object save(QualityLevel window2, d<? super j> continuation);

    Object saveWithNumber(long sessionId, ComponentType fileEntry, int num, d<? super j> continuation);

    Object sendCommand(long orderType, ComponentType currentContentType, d<? super Integer> continuation);

    void store(long selectedPosition, Transform fromBundle);
}
