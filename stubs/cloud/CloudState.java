/*
 * Memory of the stand-in cloud (see StandInCloud): users, their sessions and tokens, devices and
 * their settings, the commands sent and the state they change, the history events they leave,
 * tracks and push rules. Every answer is built from what it holds, in the JSON shapes the app's
 * DTOs read.
 */
package cloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Holds users, sessions, devices, groups, photos, histories and tracks in concurrent maps and
 * lists, and builds each method's JSON answer from them. Every user, group, device, track and
 * photo id comes from one counter, so the demo account gets 1001 and its group 1002. login binds a
 * session to a user, and logout or expireTokens undo that. command changes a device's state word
 * through COMMAND_BITS and adds history and track entries. A second later, on one daemon thread,
 * it tells each Listener of the command and, unless refused, the new state; moveDevice and
 * updateSettings feed the listeners too.
 */
public final class CloudState {
    /** Told of each event that the updates websocket carries. */
    public interface Listener {
        void onEvent(long userId, long deviceId, JsonObject event);
    }

    static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }

    public static final class Session {
        final String token;
        volatile Long userId;

        Session(String token) {
            this.token = token;
        }
    }

    public static final class User {
        final long id;
        String email;
        String password;
        String lang;
        String name;
        String surName;
        String patronymic;
        String temperatureUnit = "C";
        String lengthUnit = "km";
        final Map<String, String> mobileTokens = new ConcurrentHashMap<>();
        final Map<String, String> contactLangs = new ConcurrentHashMap<>();

        User(long id) {
            this.id = id;
        }
    }

    public static final class Device {
        final long id;
        final long ownerId;
        final String login;
        final String password;
        String name;
        String photo;
        int autoWakeup;
        /** bit_state_1: what the commands of COMMAND_BITS set and clear. */
        long bitState;
        double x = 55.75;
        double y = 37.62;
        /** Its geozone's centre: where it stood when added. */
        final double zoneX = x, zoneY = y;
        long updated = now();
        JsonObject alarmSettings = new JsonObject();
        int[] pushRules = new int[0];
        final List<JsonObject> history = new CopyOnWriteArrayList<>();
        final List<JsonObject> tracks = new CopyOnWriteArrayList<>();
        JsonObject openTrack;

        Device(long id, long ownerId, String login, String password, String name) {
            this.id = id;
            this.ownerId = ownerId;
            this.login = login;
            this.password = password;
            this.name = name;
        }
    }

    /** A group of a user's devices; each user has one from sign-up, which the devices they add join. */
    public static final class Group {
        final long id;
        final long userId;
        final String name;
        final long created = now();
        final List<Long> deviceIds = new CopyOnWriteArrayList<>();

        Group(long id, long userId, String name) {
            this.id = id;
            this.userId = userId;
            this.name = name;
        }
    }

    /**
     * command code -> {bits set, bits cleared} of the device's state word (DeviceStateMerge's
     * layout: 6 to 9 the doors, 10 the trunk, 11 the hood open).
     */
    static final Map<Integer, long[]> COMMAND_BITS = new java.util.HashMap<>(Map.of(
            1, new long[]{0x1, 0},      // arm
            2, new long[]{0, 0x1},      // disarm
            4, new long[]{0x4, 0},      // start engine
            8, new long[]{0, 0x4},      // stop engine
            16, new long[]{0x8, 0},     // enable tracking
            32, new long[]{0, 0x8},     // disable tracking
            21, new long[]{0x10, 0},    // heater on
            22, new long[]{0, 0x10},    // heater off
            36, new long[]{0x20, 0},    // service mode on
            37, new long[]{0, 0x20}));  // service mode off
    static {
        COMMAND_BITS.put(35, new long[]{0x400, 0}); // open the trunk
    }
    static final long ENGINE_BIT = 0x4;

    private static final ScheduledExecutorService UNIT_LINK = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "stand-in unit link");
        thread.setDaemon(true);
        return thread;
    });

    final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<Long, User> users = new ConcurrentHashMap<>();
    private final Map<Long, Device> devices = new ConcurrentHashMap<>();
    private final Map<Long, Group> groups = new ConcurrentHashMap<>();
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** The cloud's demo account, which the login screen's demo button signs in to. */
    {
        register(Map.of("email", "demo", "password", "password", "name_i", "Demo", "name_f", "Driver", "name_o", ""));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public String issueToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(token));
        return token;
    }

    /** Forgets every token, as when they expire on the server; the app must fetch a new one. */
    public void expireTokens() {
        sessions.clear();
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    User user(Session session) {
        return session.userId == null ? null : users.get(session.userId);
    }

    private User userByEmail(String email) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    private static JsonObject status(String errorText) {
        if (errorText != null) return StandInCloud.error(errorText);
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        return body;
    }

    // --- users ---

    synchronized JsonObject register(Map<String, String> form) {
        String email = form.get("email");
        String password = form.get("password");
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) return status("email and password are required");
        if (userByEmail(email) != null) return status("user already exists");
        User user = new User(ids.incrementAndGet());
        user.email = email;
        user.password = password;
        user.lang = form.get("lang");
        user.name = form.get("name_i");
        user.surName = form.get("name_f");
        user.patronymic = form.get("name_o");
        users.put(user.id, user);
        Group group = new Group(ids.incrementAndGet(), user.id, "My devices");
        groups.put(group.id, group);
        return status(null);
    }

    JsonObject login(Session session, Map<String, String> form) {
        User user = userByEmail(String.valueOf(form.get("login")));
        JsonObject body = new JsonObject();
        if (user == null || !user.password.equals(form.get("password"))) {
            body.addProperty("status", "fail");
            body.addProperty("message", "wrong login or password");
            return body;
        }
        session.userId = user.id;
        if (form.get("lang") != null) user.lang = form.get("lang");
        body.addProperty("status", "success");
        body.addProperty("user_id", String.valueOf(user.id));
        body.addProperty("lang", user.lang);
        body.addProperty("message", "");
        return body;
    }

    JsonObject logout(Session session) {
        session.userId = null;
        return status(null);
    }

    JsonObject resetPassword(String email) {
        return status(email != null && userByEmail(email) != null ? null : "user not found");
    }

    JsonObject profile(User user) {
        JsonObject body = new JsonObject();
        body.addProperty("id", user.id);
        body.addProperty("lang", user.lang);
        body.addProperty("name_f", user.surName);
        body.addProperty("name_i", user.name);
        body.addProperty("name_o", user.patronymic);
        body.addProperty("type", "user");
        body.addProperty("demo", "demo".equals(user.email) ? 1 : 0);
        body.addProperty("balance", "0");
        body.addProperty("temp_unit", user.temperatureUnit);
        body.addProperty("len_unit", user.lengthUnit);
        body.addProperty("email", user.email);
        return body;
    }

    synchronized JsonObject updateProfile(User user, Map<String, String> form) {
        if (form.containsKey("password_new")) {
            if (!user.password.equals(form.get("password_old"))) return status("wrong password");
            user.password = form.get("password_new");
        }
        if (form.containsKey("email")) {
            User other = userByEmail(form.get("email"));
            if (other != null && other != user) return status("user already exists");
            user.email = form.get("email");
        }
        if (form.containsKey("name_i")) user.name = form.get("name_i");
        if (form.containsKey("name_f")) user.surName = form.get("name_f");
        if (form.containsKey("name_o")) user.patronymic = form.get("name_o");
        if (form.containsKey("temp_unit")) user.temperatureUnit = form.get("temp_unit");
        if (form.containsKey("len_unit")) user.lengthUnit = form.get("len_unit");
        return status(null);
    }

    JsonObject updateContactLang(User user, Map<String, String> form) {
        if (form.get("lang") == null) return status("lang is required");
        user.lang = form.get("lang");
        user.contactLangs.put(String.valueOf(form.get("mobile_id")), form.get("lang"));
        return status(null);
    }

    JsonObject updateMobileToken(User user, Map<String, String> form) {
        if (form.get("token") == null) return status("token is required");
        user.mobileTokens.put(String.valueOf(form.get("mobile_id")), form.get("token"));
        return status(null);
    }

    /** The push token that the app last sent for a phone, or null. */
    public String mobileToken(String email, String mobileId) {
        User user = userByEmail(email);
        return user == null ? null : user.mobileTokens.get(mobileId);
    }

    // --- devices ---

    private Device device(User user, String id) {
        Device device = id == null ? null : devices.get(Long.parseLong(id));
        if (device == null || device.ownerId != user.id) throw new NotFound("device not found");
        return device;
    }

    private List<Device> devicesOf(User user, String id) {
        List<Device> list = new ArrayList<>();
        if (id != null) {
            list.add(device(user, id));
            return list;
        }
        for (Device device : devices.values()) {
            if (device.ownerId == user.id) list.add(device);
        }
        list.sort((a, b) -> Long.compare(a.id, b.id));
        return list;
    }

    JsonArray devices(User user, String id) {
        JsonArray list = new JsonArray();
        for (Device device : devicesOf(user, id)) {
            JsonObject body = new JsonObject();
            body.addProperty("id", device.id);
            body.addProperty("name", device.name);
            body.addProperty("model", "cloud unit");
            body.addProperty("type", "alarm");
            body.addProperty("photo", device.photo);
            body.addProperty("is_shared", false);
            body.addProperty("owner_id", device.ownerId);
            body.addProperty("auto_wakeup", device.autoWakeup);
            JsonObject features = new JsonObject();
            for (String feature : new String[]{"heater", "autostart", "connection", "notification", "sensors", "schedule", "keep_alive"}) {
                features.addProperty(feature, 1);
            }
            body.add("features", features);
            JsonObject permissions = new JsonObject();
            permissions.addProperty("control", 1);
            body.add("permissions", permissions);
            list.add(body);
        }
        return list;
    }

    synchronized JsonObject addDevice(User user, Map<String, String> form) {
        String login = form.get("login");
        if (login == null || login.isEmpty() || form.get("password") == null) return status("login and password are required");
        for (Device device : devices.values()) {
            if (device.login.equals(login)) return status("device is already added");
        }
        String name = form.get("name");
        Device device = new Device(ids.incrementAndGet(), user.id, login, form.get("password"), name == null || name.isEmpty() ? login : name);
        devices.put(device.id, device);
        groupsOf(user).get(0).deviceIds.add(device.id);
        return status(null);
    }

    JsonObject deleteDevice(User user, String id) {
        devices.remove(device(user, id).id);
        for (Group group : groupsOf(user)) group.deviceIds.remove(Long.valueOf(id));
        return status(null);
    }

    JsonObject updateDeviceProfile(User user, Map<String, String> form) {
        Device device = device(user, form.get("id"));
        if (form.get("name") != null) device.name = form.get("name");
        if (form.get("auto_wakeup") != null) device.autoWakeup = Integer.parseInt(form.get("auto_wakeup"));
        return status(null);
    }

    /** Multipart body: the "id" part names the device, the part with a file name is the photo (kept under its photo id). */
    JsonObject uploadAvatar(User user, byte[] body) {
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("name=\"id\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(\\d+)").matcher(text);
        if (!id.find()) return status("id is required");
        Device device = device(user, id.group(1));
        int start = text.indexOf("\r\n\r\n", text.indexOf("filename="));
        int end = text.lastIndexOf("\r\n--");
        if (text.indexOf("filename=") < 0 || start < 0 || end < start) return status("photo is required");
        String key = device.id + "-" + ids.incrementAndGet();
        photos.put(key, java.util.Arrays.copyOfRange(body, start + 4, end));
        device.photo = key;
        JsonObject result = status(null);
        result.addProperty("photo", device.photo);
        return result;
    }

    byte[] photo(String key) {
        return photos.get(key);
    }

    /** Runs a command: changes the state word, leaves a history event, tells the websockets. */
    JsonObject command(User user, String id, String code) {
        Device device = device(user, id);
        JsonObject result = new JsonObject();
        JsonObject action = new JsonObject();
        if (code == null) return status("command is required");
        int command = Integer.parseInt(code);
        long[] bits = COMMAND_BITS.get(command);
        int refused;
        synchronized (device) {
            boolean engineWas = (device.bitState & ENGINE_BIT) != 0;
            refused = refusal(device.bitState, command);
            if (refused == 0 && bits != null) device.bitState = (device.bitState | bits[0]) & ~bits[1];
            device.updated = now();
            boolean engineIs = (device.bitState & ENGINE_BIT) != 0;
            if (!engineWas && engineIs) startTrack(device);
            if (engineWas && !engineIs) closeTrack(device);
            if (refused == 0 && EVENT_IDS.containsKey(command)) device.history.add(0, historyEvent(device, command));
        }
        JsonObject commandData = new JsonObject();
        commandData.addProperty("dev_id", device.id);
        commandData.addProperty("command", command);
        commandData.addProperty("result", refused);
        commandData.addProperty("reply", 0);
        JsonObject newState = stateData(device);
        // The unit answers over its own link a moment after the cloud took the command.
        UNIT_LINK.schedule(() -> {
            publish(device, event("command", commandData));
            if (refused == 0) publish(device, event("state", newState));
        }, 1, TimeUnit.SECONDS);
        action.addProperty(String.valueOf(device.id), "sent");
        result.add("action_result", action);
        return result;
    }

    /** The unit's answer code: 0 done, 6 when arming with the engine running. */
    static int refusal(long state, int command) {
        return command == 1 && (state & ENGINE_BIT) != 0 ? 6 : 0;
    }

    private void publish(Device device, JsonObject event) {
        for (Listener listener : listeners) listener.onEvent(device.ownerId, device.id, event);
    }

    private static JsonObject event(String type, JsonObject data) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        event.add("data", data);
        return event;
    }

    private static JsonObject stateData(Device device) {
        JsonObject data = new JsonObject();
        data.addProperty("dev_id", device.id);
        data.addProperty("dtime", device.updated);
        data.addProperty("dtime_rec", device.updated);
        data.addProperty("state", device.bitState);
        data.addProperty("bit_state_1", device.bitState);
        // The stand-in's units are always on their link. The stats answer (api.alarm.AlarmStatus, read by
        // PartitionListMapper into the profile's isOnline) reads online; the live state (EventData.StateData) reads online_mode.
        data.addProperty("online", 1);
        data.addProperty("online_mode", 1);
        data.addProperty("x", device.x);
        data.addProperty("y", device.y);
        data.addProperty("engine_rpm", (device.bitState & ENGINE_BIT) != 0 ? 900 : 0);
        return data;
    }

    /** The event id (eventid1, app.device.event.EventType) that each command leaves in the history. */
    static final Map<Integer, Integer> EVENT_IDS = Map.ofEntries(Map.entry(1, 1), Map.entry(2, 2), Map.entry(4, 4),
            Map.entry(8, 5), Map.entry(16, 14), Map.entry(32, 15), Map.entry(17, 32), Map.entry(18, 33),
            Map.entry(21, 35), Map.entry(22, 36), Map.entry(35, 17), Map.entry(36, 7), Map.entry(37, 41));

    private static JsonObject historyEvent(Device device, int command) {
        JsonObject record = new JsonObject();
        record.addProperty("id", device.history.size() + 1);
        record.addProperty("dev_id", device.id);
        record.addProperty("x", device.x);
        record.addProperty("y", device.y);
        record.addProperty("speed", 0);
        record.addProperty("dtime", device.updated);
        record.addProperty("dtime_rec", device.updated);
        record.addProperty("bitState", device.bitState);
        record.addProperty("eventid1", EVENT_IDS.get(command));
        record.addProperty("eventid2", 0);
        JsonObject event = new JsonObject();
        event.addProperty("type", 0);
        event.addProperty("time", device.updated);
        event.add("obj", record);
        return event;
    }

    private void startTrack(Device device) {
        JsonObject track = new JsonObject();
        track.addProperty("id", ids.incrementAndGet());
        track.addProperty("dev_id", device.id);
        track.addProperty("closed", 0);
        track.addProperty("alarm", 0);
        track.addProperty("start", device.updated);
        track.addProperty("end", device.updated);
        track.addProperty("len", 0.0);
        track.addProperty("speed", 0.0);
        track.addProperty("fuel_rate", 0.0);
        // a track's ends are in millionths of a degree
        track.addProperty("start_x", Math.round(device.x * 1e6));
        track.addProperty("start_y", Math.round(device.y * 1e6));
        track.addProperty("end_x", Math.round(device.x * 1e6));
        track.addProperty("end_y", Math.round(device.y * 1e6));
        JsonArray items = new JsonArray();
        items.add(trackPoint(device, track.get("id").getAsLong()));
        track.add("items", items);
        device.openTrack = track;
    }

    private void closeTrack(Device device) {
        JsonObject track = device.openTrack;
        if (track == null) return;
        track.addProperty("closed", 1);
        track.addProperty("end", device.updated);
        track.addProperty("end_x", Math.round(device.x * 1e6));
        track.addProperty("end_y", Math.round(device.y * 1e6));
        track.get("items").getAsJsonArray().add(trackPoint(device, track.get("id").getAsLong()));
        device.tracks.add(0, track);
        // the closed trip is a history event too (type 2)
        JsonObject trip = track.deepCopy();
        trip.remove("items");
        JsonObject event = new JsonObject();
        event.addProperty("type", 2);
        event.addProperty("time", device.updated);
        event.add("obj", trip);
        device.history.add(0, event);
        device.openTrack = null;
    }

    private static JsonObject trackPoint(Device device, long trackId) {
        JsonObject point = new JsonObject();
        point.addProperty("id", trackId + "-" + device.updated);
        point.addProperty("ts", device.updated);
        point.addProperty("track_id", trackId);
        point.addProperty("x", device.x);
        point.addProperty("y", device.y);
        point.addProperty("speed", 0.0);
        point.addProperty("fuel", 0.0);
        return point;
    }

    /**
     * The unit reports where it is, as its GPS does: an open track gets the point, and leaving or
     * entering its geozone leaves a history event (rule type 5, rule 1 in, 0 out; values in
     * millionths of a degree).
     */
    public void moveDevice(long id, double x, double y) {
        Device device = devices.get(id);
        synchronized (device) {
            boolean wasInside = inZone(device);
            device.x = x;
            device.y = y;
            device.updated = now();
            if (device.openTrack != null) {
                device.openTrack.get("items").getAsJsonArray().add(trackPoint(device, device.openTrack.get("id").getAsLong()));
            }
            if (inZone(device) != wasInside) {
                JsonObject values = new JsonObject();
                values.addProperty("x", Math.round(x * 1e6));
                values.addProperty("y", Math.round(y * 1e6));
                JsonObject rule = new JsonObject();
                rule.addProperty("id", device.history.size() + 1);
                rule.addProperty("dev_id", device.id);
                rule.addProperty("type", 5);
                rule.addProperty("rule_id", wasInside ? 0 : 1);
                rule.add("values", values);
                rule.addProperty("geozone_id", device.id);
                JsonObject event = new JsonObject();
                event.addProperty("type", 1);
                event.addProperty("time", device.updated);
                event.add("obj", rule);
                device.history.add(0, event);
            }
        }
        publish(device, event("state", stateData(device)));
    }

    private static boolean inZone(Device device) {
        double north = Math.toRadians(device.x - device.zoneX);
        double east = Math.toRadians(device.y - device.zoneY) * Math.cos(Math.toRadians(device.zoneX));
        return 6371000 * Math.hypot(north, east) <= ZONE_RADIUS;
    }

    JsonObject settings(User user, String id) {
        JsonObject bodies = new JsonObject();
        for (Device device : devicesOf(user, id)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("dtime", device.updated);
            entry.addProperty("dtime_rec", device.updated);
            entry.add("alarm_settings", device.alarmSettings.deepCopy());
            JsonArray list = new JsonArray();
            list.add(entry);
            bodies.add(String.valueOf(device.id), list);
        }
        JsonObject body = status(null);
        body.add("device_settings", bodies);
        return body;
    }

    JsonObject updateSettings(User user, String id, JsonElement settings) {
        Device device = device(user, id);
        if (!settings.isJsonObject()) return status("settings are required");
        for (Map.Entry<String, JsonElement> entry : settings.getAsJsonObject().entrySet()) {
            if (!entry.getValue().isJsonNull()) device.alarmSettings.add(entry.getKey(), entry.getValue());
        }
        device.updated = now();
        JsonObject data = new JsonObject();
        data.addProperty("dev_id", device.id);
        // The unit confirms the new settings over its own link a moment later.
        UNIT_LINK.schedule(() -> publish(device, event("update-settings", data)), 1, TimeUnit.SECONDS);
        JsonObject result = new JsonObject();
        JsonObject action = new JsonObject();
        action.addProperty(String.valueOf(device.id), "ok"); // settings are taken at once; a command is "sent" on to the unit
        result.add("action_result", action);
        return result;
    }

    private List<Group> groupsOf(User user) {
        List<Group> list = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.userId == user.id) list.add(group);
        }
        list.sort((a, b) -> Long.compare(a.id, b.id));
        return list;
    }

    JsonArray groups(User user) {
        JsonArray list = new JsonArray();
        int sort = 0;
        for (Group group : groupsOf(user)) {
            JsonObject body = new JsonObject();
            body.addProperty("id", group.id);
            body.addProperty("name", group.name);
            body.addProperty("descr", "");
            body.addProperty("devices_count", group.deviceIds.size());
            body.addProperty("sort", sort++);
            body.addProperty("user_id", group.userId);
            body.addProperty("created_time", group.created);
            list.add(body);
        }
        return list;
    }

    /** response: group id -> the ids of its devices. */
    JsonObject groupDevices(User user) {
        JsonObject byGroup = new JsonObject();
        for (Group group : groupsOf(user)) {
            JsonArray ids = new JsonArray();
            for (long id : group.deviceIds) ids.add(id);
            byGroup.add(String.valueOf(group.id), ids);
        }
        JsonObject body = new JsonObject();
        body.add("response", byGroup);
        return body;
    }

    JsonObject updates(User user, String id, long since) {
        JsonObject stats = new JsonObject();
        for (Device device : devicesOf(user, id)) {
            if (device.updated >= since) stats.add(String.valueOf(device.id), stateData(device));
        }
        JsonObject body = new JsonObject();
        body.add("stats", stats);
        return body;
    }

    List<JsonObject> initialStates(User user, String id) {
        List<JsonObject> events = new ArrayList<>();
        try {
            for (Device device : devicesOf(user, id)) events.add(event("initial-state", stateData(device)));
        } catch (NotFound ignored) {
            // the socket stays open with nothing to tell
        }
        return events;
    }

    JsonObject lenta(User user, String id, String from, String to, int limit) {
        Device device = device(user, id);
        long fromTime = from == null ? Long.MIN_VALUE : Long.parseLong(from);
        long toTime = to == null ? Long.MAX_VALUE : Long.parseLong(to);
        JsonArray events = new JsonArray();
        for (JsonObject event : device.history) {
            long time = event.get("time").getAsLong();
            if (time >= fromTime && time <= toTime && (limit <= 0 || events.size() < limit)) events.add(event);
        }
        JsonObject body = new JsonObject();
        if (from != null) body.addProperty("from", fromTime);
        if (to != null) body.addProperty("to", toTime);
        body.add("lenta", events);
        return body;
    }

    JsonObject currentTrack(User user, String id) {
        Device device = device(user, id);
        JsonObject body = status(null);
        JsonArray events = new JsonArray();
        JsonObject track = device.openTrack;
        if (track != null) {
            for (JsonObject event : device.history) {
                if (event.get("time").getAsLong() >= track.get("start").getAsLong()) events.add(event);
            }
            JsonObject withLast = track.deepCopy();
            withLast.add("last_items", withLast.remove("items"));
            body.add("track", withLast);
        }
        body.add("events", events);
        return body;
    }

    JsonArray trackData(User user, String deviceId, String trackId) {
        JsonArray list = new JsonArray();
        for (JsonObject track : device(user, deviceId).tracks) {
            if (trackId == null || track.get("id").getAsString().equals(trackId)) list.add(track);
        }
        return list;
    }

    static final float ZONE_RADIUS = 500f;

    /** The device's zone: a circle around where it was added; points are [x, y] pairs. */
    JsonObject geozone(User user, String id) {
        Device device = device(user, id);
        JsonObject zone = new JsonObject();
        zone.addProperty("id", device.id);
        zone.addProperty("name", device.name);
        zone.addProperty("descr", "");
        zone.addProperty("points", "[[" + device.zoneX + "," + device.zoneY + "]]");
        zone.addProperty("radius", ZONE_RADIUS);
        zone.addProperty("type", "circle");
        return zone;
    }

    JsonObject geo(float lat, float lon) {
        JsonObject body = new JsonObject();
        body.addProperty("short", String.format(java.util.Locale.US, "%.4f, %.4f", lat, lon));
        body.addProperty("city", "");
        return body;
    }

    JsonObject pushRules(User user, String id) {
        Device device = device(user, id);
        JsonObject body = new JsonObject();
        body.addProperty("dev_id", device.id);
        JsonArray events = new JsonArray();
        for (int event : device.pushRules) events.add(event);
        body.add("events", events);
        return body;
    }

    JsonObject savePushRules(User user, JsonObject request) {
        Device device = device(user, request.has("dev_id") ? request.get("dev_id").getAsString() : null);
        JsonArray events = request.has("events") ? request.getAsJsonArray("events") : new JsonArray();
        int[] rules = new int[events.size()];
        for (int i = 0; i < rules.length; i++) rules[i] = events.get(i).getAsInt();
        device.pushRules = rules;
        return status(null);
    }

    /** Temperature falls off with latitude; kelvin unless metric or imperial is asked for. */
    JsonObject weather(float lat, float lon, String units) {
        double celsius = 30.0 - Math.abs(lat) * 0.6;
        double temp = "metric".equals(units) ? celsius : "imperial".equals(units) ? celsius * 9 / 5 + 32 : celsius + 273.15;
        JsonObject main = new JsonObject();
        main.addProperty("temp", Math.round(temp * 10) / 10.0);
        JsonObject body = new JsonObject();
        body.add("main", main);
        return body;
    }
}
