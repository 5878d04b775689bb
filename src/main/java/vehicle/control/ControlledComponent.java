/*
 * Joins one control component and one colour component into a single object. Control calls go to
 * the control part, and colour calls go to the colour part. getType is taken from the colour part,
 * so type lookups see that part's type even if the control part reports a different one.
 */
package vehicle.control;

import app.scene.Color2;

import kotlin.jvm.internal.Intrinsics;

public final class ControlledComponent implements ControlComponent, ColorableControl {
  public final ControlComponent control;
  public final ColorableControl colorControl;

  @Override
  public ComponentType getType() {
    return colorControl.getType();
  }

  @Override
  public void closeComponent() {
    control.closeComponent();
  }

  @Override
  public void lock() {
    control.lock();
  }

  @Override
  public void setColor(Color2 color) {
    Intrinsics.checkNotNullParameter(color, "color");
    colorControl.setColor(color);
  }

  @Override
  public void close() {
    control.close();
  }

  @Override
  public void openComponent() {
    control.openComponent();
  }

  @Override
  public void unlock() {
    control.unlock();
  }

  @Override
  public void setLevel(int level) {
    control.setLevel(level);
  }

  @Override
  public void reset() {
    control.reset();
  }

  @Override
  public Color2 getColor() {
    return colorControl.getColor();
  }

  @Override
  public DoorState getState() {
    return control.getState();
  }

  @Override
  public void stop() {
    control.stop();
  }

  /**
   * Both parts are required when the object is built; the fields are final, so neither part can be
   * swapped later.
   */
  public ControlledComponent(ControlComponent controlComponent, ColorableControl colorComponent) {
    Intrinsics.checkNotNullParameter(controlComponent, "controlComponent");
    Intrinsics.checkNotNullParameter(colorComponent, "colorComponent");
    this.control = controlComponent;
    this.colorControl = colorComponent;
  }
}
