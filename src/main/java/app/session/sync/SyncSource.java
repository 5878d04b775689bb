package app.session.sync;

import app.scene.QualityLevel;
import app.scene.Transform;
import vehicle.control.ComponentType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * getLogs and store are plain calls keyed by a long; the other methods return Object.
 */
public interface SyncSource {

    Transform getLogs(long fileUriString);

    Object load(Continuation<? super QualityLevel> continuation);

    Object save(QualityLevel window2, Continuation<? super Unit> continuation);

    Object saveWithNumber(long sessionId, ComponentType fileEntry, int num, Continuation<? super Unit> continuation);

    Object sendCommand(long orderType, ComponentType currentContentType, Continuation<? super Integer> continuation);

    void store(long selectedPosition, Transform fromBundle);
}
