/*
 * Single entry point to a vehicle's controllable parts: one getter per part, colour setters for
 * the body, for a given component type, or as a default, plus alarm arming, reset, and a hook
 * passed as a function to run after an update. Body and interior are returned as colourable
 * controls, and every other part as a control component.
 */
package vehicle.control;

import app.scene.Color2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface VehicleControls {
  void reset();
  void setDefaultColor(Color2 defaultColor);
  void setAlarmArmed(boolean armed);
  void setBodyColor(Color2 color);
  void setComponentColor(Color2 color, ComponentType type);
  void afterUpdate(Function0<Unit> function0);
  ControlComponent getDriverDoor();
  ControlComponent getFrontRightDoor();
  ControlComponent getRearLeftDoor();
  ControlComponent getRearRightDoor();
  ControlComponent getTrunk();
  ControlComponent getHood();
  ControlComponent getTiltSensor();
  ControlComponent getAppearance();
  ColorableControl getBody();
  ControlComponent getAlarm();
  ControlComponent getBlinkers();
  ControlComponent getArming();
  ControlComponent getDisarming();
  ControlComponent getEngineStartBlinkers();
  ControlComponent getBrake();
  ControlComponent getEngineRunning();
  ControlComponent getHeadlights();
  ColorableControl getInterior();
  ControlComponent getEvChargerConnected();
  ControlComponent getEvSlowCharging();
  ControlComponent getEvFastCharging();
  ControlComponent getEvBatteryLevel();
}
