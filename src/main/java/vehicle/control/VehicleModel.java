/*
 * Contract for a vehicle scene model: set its position, angle, timestamp and wheel-position
 * listener, call update, and read its transform settings and clock picture data.
 */
package vehicle.control;

import app.picture.config.PictureData;
import app.scene.Transform;
import app.scene.WheelPosition;

public interface VehicleModel {
  PictureData getClock();
  void setListener(WheelPosition listener);
  void setPosition(float x, float y, float angle);
  Transform getSettings();
  void setTimestamp(long timestamp);
  void update();
}
