/*
 * Lookup of control and colour components by ComponentType, plus a reset across all controls.
 */
package vehicle.control;

public interface ComponentRegistry {
  void reset();
  ControlComponent getComponent(ComponentType type);
  ColorableControl getColorComponent(ComponentType type);
  Iterable<ControlComponent> getComponents();
}
