/*
 * Creates a Gson that decodes two polymorphic hierarchies, Event and HistoryEvent, by the value of
 * a "type" member. It resolves NetworkModule first, registers each subtype label, then applies
 * lenient parsing, date style and special-float output before calling create.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import app.device.socket.NetworkModule;
import api.devicehistory.HistoryEvent;
import app.tracker.event.Event;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;

public final class GsonProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        NetworkModule networkModule = (NetworkModule) ((Scope) receiver).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkModule.class), null, null);
        // A null NetworkModule throws NullPointerException here, before any adapter factory is
        // built.
        Objects.requireNonNull(networkModule);
        // With the true flag, the "type" member is kept on read and not re-added on write. An
        // unregistered label fails with JsonParseException, and registering a label or class twice
        // throws IllegalArgumentException.
        RuntimeTypeAdapterFactory<Event> wsUpdatesFactory = RuntimeTypeAdapterFactory.of(Event.class, "type", true);
        wsUpdatesFactory.registerSubtype(Event.PositionEvent.class, "event");
        wsUpdatesFactory.registerSubtype(Event.CommandEvent.class, "command");
        wsUpdatesFactory.registerSubtype(Event.StateEvent.class, "state");
        wsUpdatesFactory.registerSubtype(Event.ExtendedStateEvent.class, "initial-state");
        wsUpdatesFactory.registerSubtype(Event.TrackEvent.class, "point");
        wsUpdatesFactory.registerSubtype(Event.DeviceIdEvent.class, "update-settings");
        RuntimeTypeAdapterFactory<HistoryEvent> apiDeviceHistoryFactory = RuntimeTypeAdapterFactory.of(HistoryEvent.class, "type", true);
        // History labels are the strings "0" to "2". A numeric JSON type value of 1 still matches
        // "1", because the label is read as a string.
        apiDeviceHistoryFactory.registerSubtype(HistoryEvent.PositionEvent.class, "0");
        apiDeviceHistoryFactory.registerSubtype(HistoryEvent.ObjectEvent.class, "1");
        apiDeviceHistoryFactory.registerSubtype(HistoryEvent.TripEvent.class, "2");
        // Style 1 is DateFormat.LONG. With serializeSpecialFloatingPointValues, NaN and Infinity
        // are written instead of causing an exception.
        Gson create = new GsonBuilder().setLenient().setDateFormat(1).serializeSpecialFloatingPointValues().registerTypeAdapterFactory(wsUpdatesFactory).registerTypeAdapterFactory(apiDeviceHistoryFactory).create();
        Intrinsics.checkNotNullExpressionValue(create, "GsonBuilder()\n                .setLenient()\n                .setDateFormat(DateFormat.LONG)\n                .serializeSpecialFloatingPointValues()\n                .registerTypeAdapterFactory(wsUpdatesFactory)\n                .registerTypeAdapterFactory(apiDeviceHistoryFactory)\n                .create()");
        return create;
    }
}
