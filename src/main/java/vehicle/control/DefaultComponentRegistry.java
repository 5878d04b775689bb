/*
 * Registry backed by two lists and filled through its Builder. Control components and colour
 * components sit in separate lists, and lookups scan them in the order they were added. reset
 * resets each control component; colour components are not reset.
 */
package vehicle.control;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultComponentRegistry implements ComponentRegistry {
  public final List<ControlComponent> components = new ArrayList<>();
  public final List<ColorableControl> colorComponents = new ArrayList<>();

  @Override
  public void reset() {
    Iterator it = this.getComponents().iterator();
    while (it.hasNext()) {
      ((ControlComponent) it.next()).reset();
    }
  }

  @Override
  public ControlComponent getComponent(ComponentType type) {
    Intrinsics.checkNotNullParameter(this, "this");
    Intrinsics.checkNotNullParameter(type, "type");
    Iterator it = this.getComponents().iterator();
    while (it.hasNext()) {
      ControlComponent component = (ControlComponent) it.next();
      // Returns the first component added with that type, so a later one with the same type is
      // never found. Returns null when nothing matches.
      if (component.getType() == type) {
        return component;
      }
    }
    return null;
  }

  @Override
  public Iterable<ControlComponent> getComponents() {
    return this.components;
  }

  @Override
  public ColorableControl getColorComponent(ComponentType type) {
    Intrinsics.checkNotNullParameter(this, "this");
    Intrinsics.checkNotNullParameter(type, "type");
    Iterator it = this.getColorComponents().iterator();
    while (it.hasNext()) {
      ColorableControl component = (ColorableControl) it.next();
      // Scans the colour list the same way. An object meant to be found by both lookups has to be
      // added to both lists.
      if (component.getType() == type) {
        return component;
      }
    }
    return null;
  }

  public Iterable<ColorableControl> getColorComponents() {
    return this.colorComponents;
  }

  /**
   * Fills result in place, and each add returns the builder for chaining. result stays the same
   * registry object throughout, so anything added after it is read still appears in it.
   */
  public static final class Builder {
    public final DefaultComponentRegistry result = new DefaultComponentRegistry();

    public final Builder addComponent(ControlComponent component) {
      result.components.add(component);
      return this;
    }

    public final Builder addColorComponent(ColorableControl component) {
      result.colorComponents.add(component);
      return this;
    }
  }
}
