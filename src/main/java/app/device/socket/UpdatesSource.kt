/*
 * Opens the updates web socket, optionally for one device, and exposes its messages as parsed
 * events. The raw flow is shared lazily in the caller's scope and stored on the socket. Each
 * message is parsed with Gson, and the result is returned with the connection state and socket.
 */
package app.device.socket

import net.ixvito.updates.websocket.FlowWebSocketImpl
import app.logging2.Log
import app.tracker.event.Event
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import okhttp3.OkHttpClient

class UpdatesSource(
    private val baseUrl: String,
    private val okHttpClient: OkHttpClient,
    private val gson: Gson
) : PandoraSocketService {

    override fun connect(deviceId: Long?, coroutineScope: CoroutineScope): SocketResult<Event> {
        // The path is appended directly to baseUrl, so baseUrl must end with a slash; a null
        // deviceId leaves out the query.
        val url = buildString {
            append("${baseUrl}api/v4/updates/ws")
            deviceId?.run { append("?id=$deviceId") }
        }
        val ws = FlowWebSocketImpl(url, okHttpClient)
        // Sharing lets several collectors use one socket connection; the socket clears messages
        // when its channel flow ends.
        return (ws.messages
            ?: ws.incoming.shareIn(coroutineScope, SharingStarted.Lazily).let { messages ->
                ws.messages = messages
                messages
            }).mapNotNull {
                // A message that fails to parse is logged and skipped, so the event stream keeps
                // running.
                try {
                    gson.fromJson(it, Event::class.java)
                } catch (e: JsonParseException) {
                    Log.logger.logError(e)
                    null
                }
            }.let {
                SocketResult<Event>(it, ws.state, ws)
            }
    }

}
