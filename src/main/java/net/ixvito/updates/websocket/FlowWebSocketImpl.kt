/*
 * Wraps an OkHttp web socket as a channel flow of text messages plus an observable connection
 * state. Collecting incoming builds and stores the listener and then opens the socket. Listener
 * callbacks push messages into the channel and update the state. Ending the collection closes the
 * socket, and reconnect reuses the stored listener to open a new socket on the same request.
 */
package net.ixvito.updates.websocket

import app.logging2.Log
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class FlowWebSocketImpl(
    url: String,
    okHttpClient: OkHttpClient
) : FlowWebSocket {

    private val request = Request.Builder().url(url).build()
    private val client = okHttpClient

    /**
     * Moves from NEW through CONNECTING to CONNECTED, and ends at FAILED or DISCONNECTED.
     */
    val state = MutableStateFlow(ConnectionState.NEW)

    private var activeSocket: WebSocket? = null

    // Kept after the first connection so reconnect() can open a new socket with it
    private var listener: WebSocketListener? = null

    var messages: Flow<String>? = null

    val incoming = channelFlow {
        val socketListener = object : WebSocketListener() {

            override fun onMessage(webSocket: WebSocket, text: String) {
                // offer does not suspend, so text the channel cannot take at once is not
                // delivered.
                offer(text)
                Log.logger.log("WebSocket received", text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                Log.logger.debug("Web socket DISCONNECTED")
                // Answering the close succeeds only when the app had not closed the socket itself:
                // then the cloud dropped it, a failure that the service reconnects after.
                state.value = if (webSocket.close(1000, null)) ConnectionState.FAILED else ConnectionState.DISCONNECTED
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.logger.debug("Web socket FAILURE")
                state.value = ConnectionState.FAILED
                this@FlowWebSocketImpl.close()
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                // Binary frames are decoded as UTF-8 and delivered like text.
                offer(bytes.utf8())
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                Log.logger.debug("Web socket CONNECTED")
                state.value = ConnectionState.CONNECTED
            }
        }.also { listener = it }
        Log.logger.debug("Web socket CONNECTING")
        state.value = ConnectionState.CONNECTING
        activeSocket = client.newWebSocket(request, socketListener)
        // Keeps the producer alive until the collector stops, then closes the socket and drops the
        // cached shared flow.
        awaitClose {
            Log.logger.debug("Web socket scope closed")
            this@FlowWebSocketImpl.close()
            messages = null
        }
    }

    override fun close() {
        if (state.value != ConnectionState.DISCONNECTED) {
            activeSocket?.close(1000, "Normal Close")
        }
    }

    override fun reconnect(): Boolean {
        close()
        // Blocks the calling thread for one second before reopening.
        runBlocking { delay(1000) }
        // If incoming was never collected, there is no listener, so nothing is opened.
        val socketListener = listener ?: return false
        state.value = ConnectionState.CONNECTING
        activeSocket = client.newWebSocket(request, socketListener)
        return true
    }

}
