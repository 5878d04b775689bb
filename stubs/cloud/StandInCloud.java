/*
 * Stand-in for the alarm vendor's cloud (a server that commands other machines, so not rebuilt):
 * a plain server on localhost, served by okhttp's MockWebServer, that answers the endpoints that
 * ApiService, OAuthApi and WeatherApi declare and the updates websocket api/v4/updates/ws. It keeps
 * in memory what it is told (CloudState) and answers from that.
 *
 * Start: StandInCloud.start() returns the base URL ("http://127.0.0.1:PORT/") and sets the system
 * properties cloud.base_url, cloud.web_socket_url and cloud.weather_base_url to it; the app's Koin
 * properties base_url, web_socket_url and weather_base_url read them. main() starts it standalone.
 */
package cloud;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInCloud extends Dispatcher {
    private static StandInCloud running;

    public final CloudState state = new CloudState();
    private final MockWebServer server = new MockWebServer();
    private String baseUrl;

    /** Starts the one stand-in of this sandbox (once), points the app's settings at it and returns its base URL. */
    public static synchronized String start() {
        if (running == null) {
            StandInCloud cloud = new StandInCloud();
            try {
                cloud.server.setDispatcher(cloud);
                cloud.server.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in cloud did not start", e);
            }
            cloud.baseUrl = cloud.server.url("/").toString();
            running = cloud;
        }
        // Set at each start: a test host of other settings (a Robolectric sandbox of its own) runs its own cloud in this process.
        System.setProperty("cloud.base_url", running.baseUrl);
        System.setProperty("cloud.web_socket_url", running.baseUrl);
        System.setProperty("cloud.weather_base_url", running.baseUrl);
        return running.baseUrl;
    }

    /** The running stand-in, started if need be. */
    public static StandInCloud get() {
        start();
        return running;
    }

    /** Closes the cloud's end of every open updates websocket, as a cloud restart does (a test's call). */
    public void dropSockets() {
        for (CloudState.Listener listener : state.listeners) {
            if (listener instanceof UpdatesSocket) ((UpdatesSocket) listener).socket.close(1001, "going away");
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("stand-in cloud at " + start());
        Thread.currentThread().join();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(1);
        String method = request.getMethod();
        Map<String, String> form = form(request);
        try {
            if (path.equals("oauth/token")) {
                String auth = request.getHeader("Authorization");
                // This stub issues a token for any Basic credentials and any grant_type. It does
                // not check the client's id and secret, or the grant's own fields such as username
                // and password, which an OAuth 2.0 token server verifies before it issues a token.
                if (auth == null || !auth.startsWith("Basic ") || form.get("grant_type") == null) {
                    return json(401, error("invalid_client"));
                }
                JsonObject body = new JsonObject();
                body.addProperty("access_token", state.issueToken());
                return json(200, body);
            }
            if (path.equals("data/2.5/weather")) {
                if (url.queryParameter("apiKey") == null) return json(401, error("no api key"));
                return json(200, state.weather(floatParam(url, "lat"), floatParam(url, "lon"), url.queryParameter("units")));
            }
            if (path.startsWith("images/avatars/") && path.endsWith(".jpg")) {
                byte[] photo = state.photo(path.substring("images/avatars/".length(), path.length() - 4));
                return photo == null ? json(404, error("not found")) : new MockResponse().setBody(new okio.Buffer().write(photo));
            }
            CloudState.Session session = state.session(url.queryParameter("access_token"));
            if (session == null) return json(401, error("invalid token"));
            // Calls that need no signed-in user.
            switch (path) {
                case "api/users/register":
                    return json(200, state.register(form));
                case "api/users/login":
                    return json(200, state.login(session, form));
                case "api/users/resetpass":
                    return json(200, state.resetPassword(form.get("email")));
                default:
                    break;
            }
            CloudState.User user = state.user(session);
            if (user == null) return json(401, error("not signed in"));
            String id = url.queryParameter("id");
            switch (method + " " + path) {
                case "POST api/users/logout":
                    return json(200, state.logout(session));
                case "GET api/users/profile":
                    JsonObject wrapped = new JsonObject();
                    wrapped.add("response", state.profile(user));
                    return json(200, wrapped);
                case "PUT api/users/profile":
                    return json(200, state.updateProfile(user, form));
                case "POST api/users/update_contact_lang":
                    return json(200, state.updateContactLang(user, form));
                case "POST api/users/update_mobile_token":
                    return json(200, state.updateMobileToken(user, form));
                case "GET api/devices":
                    return json(200, state.devices(user, id));
                case "POST api/devices/add":
                    return json(200, state.addDevice(user, form));
                case "DELETE api/devices":
                    return json(200, state.deleteDevice(user, id));
                case "PUT api/devices/profile":
                    return json(200, state.updateDeviceProfile(user, form));
                case "POST api/devices/avatar":
                    return json(200, state.uploadAvatar(user, request.getBody().readByteArray()));
                case "POST api/devices/command":
                    return json(200, state.command(user, id, form.get("command")));
                case "GET api/devices/settings":
                    return json(200, state.settings(user, id));
                case "PUT api/devices/settings":
                    return json(200, state.updateSettings(user, id, JsonParser.parseString(request.getBody().readUtf8())));
                case "GET api/groups":
                    return json(200, state.groups(user));
                case "GET api/groups/devices":
                    return json(200, state.groupDevices(user));
                case "GET api/updates":
                    return json(200, state.updates(user, id, longParam(url, "ts")));
                case "GET api/lenta":
                    return json(200, state.lenta(user, id, url.queryParameter("from"), url.queryParameter("to"), (int) longParam(url, "limit")));
                case "GET api/current-track":
                    return json(200, state.currentTrack(user, id));
                case "GET api/tracks/data":
                    return json(200, state.trackData(user, url.queryParameter("dev_id"), id));
                case "GET api/geozones":
                    return json(200, state.geozone(user, id));
                case "GET api/geo":
                    return json(200, state.geo(floatParam(url, "lat"), floatParam(url, "lon")));
                case "GET api/rules/forpush":
                    return json(200, state.pushRules(user, url.queryParameter("dev_id")));
                case "POST api/rules/forpush":
                    return json(200, state.savePushRules(user, JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject()));
                case "POST api/iamalive":
                    JsonObject alive = new JsonObject();
                    alive.addProperty("state", true);
                    return json(200, alive);
                case "GET api/v4/updates/ws":
                    return new MockResponse().withWebSocketUpgrade(new UpdatesSocket(user, id));
                default:
                    return json(404, error("no such endpoint " + method + " " + path));
            }
        } catch (CloudState.NotFound e) {
            return json(404, error(e.getMessage()));
        }
    }

    /** One open updates websocket: the initial state first, then what CloudState publishes. */
    private final class UpdatesSocket extends WebSocketListener implements CloudState.Listener {
        private final CloudState.User user;
        private final String deviceId;
        private WebSocket socket;

        UpdatesSocket(CloudState.User user, String deviceId) {
            this.user = user;
            this.deviceId = deviceId;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            for (JsonObject event : state.initialStates(user, deviceId)) webSocket.send(event.toString());
            state.listeners.add(this);
        }

        @Override
        public void onEvent(long userId, long deviceId, JsonObject event) {
            if (userId == user.id && (this.deviceId == null || this.deviceId.equals(String.valueOf(deviceId)))) {
                socket.send(event.toString());
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            state.listeners.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            state.listeners.remove(this);
        }
    }

    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> form = new LinkedHashMap<>();
        String type = request.getHeader("Content-Type");
        if (type == null || !type.startsWith("application/x-www-form-urlencoded")) return form;
        for (String pair : request.getBody().clone().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static float floatParam(HttpUrl url, String name) {
        String value = url.queryParameter(name);
        return value == null ? 0f : Float.parseFloat(value);
    }

    private static long longParam(HttpUrl url, String name) {
        String value = url.queryParameter(name);
        return value == null ? 0L : Long.parseLong(value);
    }

    static JsonObject error(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "fail");
        body.addProperty("error_text", text);
        return body;
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }
}
