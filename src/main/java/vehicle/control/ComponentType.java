/*
 * Keys that registries use to find control and colour components: doors, trunk, hood, lights,
 * alarm states, engine, and EV charging signals.
 */
package vehicle.control;

public enum ComponentType {
  DRIVER_DOOR,
  FRONT_RIGHT_DOOR,
  REAR_LEFT_DOOR,
  REAR_RIGHT_DOOR,
  TRUNK,
  HOOD,
  TILT_SENSOR,
  APPEARANCE,
  BODY,
  ALARM,
  BLINKERS,
  ARMING,
  DISARMING,
  ENGINE_START_BLINKERS,
  BRAKE,
  ENGINE_RUNNING,
  HEADLIGHTS,
  INTERIOR,
  EV_CHARGER_CONNECTED,
  EV_SLOW_CHARGING,
  EV_FAST_CHARGING,
  EV_BATTERY_LEVEL,
  NOT_COMPONENT
}
