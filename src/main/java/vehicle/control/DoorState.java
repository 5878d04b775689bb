/*
 * Two-valued open/closed state that components report and that CompositeComponent switches
 * between.
 */
package vehicle.control;

public enum DoorState {
  CLOSE,
  OPEN
}
