/*
 * Contract for opening a session's event socket within a coroutine scope.
 */
package app.device.socket;

import app.tracker.event.Event;

import kotlinx.coroutines.CoroutineScope;

public interface PandoraSocketService {

    SocketResult<Event> connect(Long sessionId, CoroutineScope coroutineScope);
}
