/*
 * Component whose colour can be read and set, tagged with a ComponentType so it can be looked up.
 */
package vehicle.control;

import app.scene.Color2;

public interface ColorableControl {
  void setColor(Color2 color);
  Color2 getColor();
  ComponentType getType();
}
