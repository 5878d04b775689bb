/*
 * Implements VehicleControls over a ComponentRegistry. The constructor looks up each named part
 * once and caches it, using a NoAnimationController or NullLight when the registry has none, so
 * the getters never return null. The color and alarm setters change the model and then call the
 * single listener set through afterUpdate. Arming recolors open, colorable parts with the
 * highlight color, and disarming returns every colorable part to the body color. highlightColor
 * and alarmArmed are mutable state that these calls share.
 */
package app.vehicle.scene;

import app.animation.controller.presets.NoAnimationController;
import app.led.stub.NullLight;
import app.scene.Color2;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import vehicle.control.ColorableControl;
import vehicle.control.ComponentRegistry;
import vehicle.control.ComponentType;
import vehicle.control.ControlComponent;
import vehicle.control.ControlledComponent;
import vehicle.control.DoorState;
import vehicle.control.VehicleControls;

/**
 * Routes vehicle control state and actions to the corresponding components of the vehicle model.
 */

public final class VehicleStatus implements VehicleControls {
    public final ComponentRegistry vehicleModel;
    /**
     * A single slot: a later afterUpdate replaces the earlier listener, and a null value means no
     * notification.
     */
    public Function0<Unit> changeListener;
    /**
     * Set by setDefaultColor; while it is null, arming falls back to Color2(1, 0, 0, 1).
     */
    public Color2 highlightColor;
    /**
     * The last applied arming state, starting false; it lets repeated calls with the same value be
     * ignored.
     */
    public boolean alarmArmed;

    public final ControlComponent driverDoor;
    public final ControlComponent frontRightDoor;
    public final ControlComponent rearLeftDoor;
    public final ControlComponent rearRightDoor;

    public final ControlComponent hood;
    public final ControlComponent trunk;
    public final ControlComponent appearance;
    public final ControlComponent tiltSensor;
    public final ControlComponent blinkers;
    public final ControlComponent arming;
    public final ControlComponent disarming;
    public final ControlComponent alarm;
    public final ControlComponent engineStartBlinkers;
    public final ControlComponent brake;
    public final ControlComponent engineRunning;
    public final ControlComponent headlights;
    public final ControlComponent evChargerConnected;
    public final ControlComponent evSlowCharging;
    public final ControlComponent evFastCharging;
    public final ControlComponent evBatteryLevel;

    public final ColorableControl body;
    public final ColorableControl interior;

    /**
     * Each part is resolved once here; parts added to the registry later do not reach these
     * fields, and reset does not re-resolve them.
     */
    public VehicleStatus(ComponentRegistry vehicleModel) {
        this.vehicleModel = vehicleModel;
        driverDoor = resolvePart(ComponentType.DRIVER_DOOR);
        frontRightDoor = resolvePart(ComponentType.FRONT_RIGHT_DOOR);
        rearLeftDoor = resolvePart(ComponentType.REAR_LEFT_DOOR);
        rearRightDoor = resolvePart(ComponentType.REAR_RIGHT_DOOR);
        hood = resolvePart(ComponentType.HOOD);
        trunk = resolvePart(ComponentType.TRUNK);
        appearance = resolvePart(ComponentType.APPEARANCE);
        tiltSensor = resolvePart(ComponentType.TILT_SENSOR);
        blinkers = resolvePart(ComponentType.BLINKERS);
        arming = resolvePart(ComponentType.ARMING);
        disarming = resolvePart(ComponentType.DISARMING);
        alarm = resolvePart(ComponentType.ALARM);
        engineStartBlinkers = resolvePart(ComponentType.ENGINE_START_BLINKERS);
        brake = resolvePart(ComponentType.BRAKE);
        engineRunning = resolvePart(ComponentType.ENGINE_RUNNING);
        headlights = resolvePart(ComponentType.HEADLIGHTS);
        evChargerConnected = resolvePart(ComponentType.EV_CHARGER_CONNECTED);
        evSlowCharging = resolvePart(ComponentType.EV_SLOW_CHARGING);
        evFastCharging = resolvePart(ComponentType.EV_FAST_CHARGING);
        evBatteryLevel = resolvePart(ComponentType.EV_BATTERY_LEVEL);
        body = resolveAsset(ComponentType.BODY);
        interior = resolveAsset(ComponentType.INTERIOR);
    }

    @Override
    public void reset() {
        // Delegates only to the registry; the cached fields, listener, highlightColor and
        // alarmArmed stay as they are, and no listener is called.
        vehicleModel.reset();
    }

    @Override
    public void afterUpdate(Function0<Unit> listener) {
        this.changeListener = listener;
    }

    @Override
    public void setDefaultColor(Color2 color) {
        highlightColor = color;
    }

    @Override
    public void setAlarmArmed(boolean armed) {
        // Repeated calls do nothing; for example, calling setAlarmArmed(true) twice recolors and
        // notifies only once.
        if (alarmArmed == armed) return;

        if (armed) {
            // Only parts whose state is OPEN and that are also ControlledComponent get
            // highlighted; open parts of other types are skipped. The list is collected first and
            // recolored afterward.
            alarm.openComponent();
            ArrayList<ControlledComponent> openComponents = new ArrayList<>();
            for (ControlComponent element : vehicleModel.getComponents()) {
                if (element.getState() == DoorState.OPEN && element instanceof ControlledComponent) {
                    openComponents.add((ControlledComponent)element);
                }
            }
            for (ControlledComponent component : openComponents) {
                // highlightColor is read for each part; if it is unset, each part gets its own new
                // Color2(1, 0, 0, 1).
                component.setColor(highlightColor != null ? highlightColor : new Color2(1.0f, 0f, 0f, 1f));
            }
        } else {
            // Disarming stops the alarm and closes the blinkers, then collects every
            // ControlledComponent whatever its state.
            alarm.stop();
            blinkers.closeComponent();
            ArrayList<ControlledComponent> openComponents = new ArrayList<>();
            for (ControlComponent element : vehicleModel.getComponents()) {
                if (element instanceof ControlledComponent) {
                    openComponents.add((ControlledComponent)element);
                }
            }
            for (ControlledComponent component : openComponents) {
                // Each part takes the body color current at disarm time, so calling
                // setBodyColor(c) and then disarming paints them all c.
                component.setColor(body.getColor());
            }
        }

        // The listener runs before alarmArmed is updated, so a listener that reads this public
        // field still sees the previous value.
        if (changeListener != null) {
            changeListener.invoke();
        }

        alarmArmed = armed;
    }

    @Override
    public void setBodyColor(Color2 color) {
        // Only the cached body control changes; parts recolored by an earlier disarm keep that
        // color until the next disarm.
        body.setColor(color);
        if (changeListener != null) {
            changeListener.invoke();
        }
    }

    @Override
    public void setComponentColor(Color2 color, ComponentType type) {
        // Looked up fresh on every call, unlike the cached fields. For a missing type, a throwaway
        // NullLight takes the color, but the listener still runs.
        ColorableControl componentColorable = vehicleModel.getColorComponent(type);
        if (componentColorable == null) {
            componentColorable = new NullLight(type);
        }
        componentColorable.setColor(color);
        if (changeListener != null) {
            changeListener.invoke();
        }
    }

    /**
     * The fallback spares callers a null check; for example, a registry with no DRIVER_DOOR yields
     * a NoAnimationController for that type.
     */
    public final ControlComponent resolvePart(ComponentType type) {
        ControlComponent component = vehicleModel.getComponent(type);
        return component != null ? component : new NoAnimationController(type);
    }

    /**
     * The same fallback pattern for colorable parts, with a NullLight built for the missing type.
     */
    public final ColorableControl resolveAsset(ComponentType type) {
        ColorableControl component = vehicleModel.getColorComponent(type);
        return component != null ? component : new NullLight(type);
    }

    @Override
    public ControlComponent getDriverDoor() {
        return driverDoor;
    }

    @Override
    public ControlComponent getFrontRightDoor() {
        return frontRightDoor;
    }

    @Override
    public ControlComponent getRearLeftDoor() {
        return rearLeftDoor;
    }

    @Override
    public ControlComponent getRearRightDoor() {
        return rearRightDoor;
    }

    @Override
    public ControlComponent getHood() {
        return hood;
    }

    @Override
    public ControlComponent getTrunk() {
        return trunk;
    }

    @Override
    public ControlComponent getAppearance() { return appearance; }

    @Override
    public ColorableControl getBody() { return body; }

    @Override
    public ControlComponent getAlarm() { return alarm; }

    @Override
    public ColorableControl getInterior() { return interior; }

    @Override
    public ControlComponent getTiltSensor() { return tiltSensor; }

    @Override
    public ControlComponent getBlinkers() { return blinkers; }

    @Override
    public ControlComponent getArming() { return arming; }

    @Override
    public ControlComponent getDisarming() { return disarming; }

    @Override
    public ControlComponent getEngineStartBlinkers() { return engineStartBlinkers; }

    @Override
    public ControlComponent getBrake() { return brake; }

    @Override
    public ControlComponent getEngineRunning() { return engineRunning; }

    @Override
    public ControlComponent getHeadlights() { return headlights; }

    @Override
    public ControlComponent getEvChargerConnected() { return evChargerConnected; }

    @Override
    public ControlComponent getEvSlowCharging() { return evSlowCharging; }

    @Override
    public ControlComponent getEvFastCharging() { return evFastCharging; }

    @Override
    public ControlComponent getEvBatteryLevel() { return evBatteryLevel; }
}
