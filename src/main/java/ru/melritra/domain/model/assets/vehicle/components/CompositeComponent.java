/*
 * Groups child control components under one type and passes open, close and reset on to each
 * child, while keeping its own OPEN/CLOSE state. Open and close skip the children when this
 * group's state already matches, so repeated calls reach the children only once. Reset always
 * reaches every child and ends in CLOSE. lock, unlock, stop, close and setLevel change neither the
 * children nor the state.
 */
package ru.melritra.domain.model.assets.vehicle.components;

import vehicle.control.ComponentType;
import vehicle.control.ControlComponent;
import vehicle.control.DoorState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeComponent implements ControlComponent {
  public DoorState state;
  public final List<ControlComponent> children;

  @Override
  public void close() {
    Intrinsics.checkNotNullParameter(this, "this");
  }

  @Override
  public void stop() {
    Intrinsics.checkNotNullParameter(this, "this");
  }

  @Override
  public void unlock() {
    Intrinsics.checkNotNullParameter(this, "this");
  }

  @Override
  public void setLevel(int level) {
    Intrinsics.checkNotNullParameter(this, "this");
  }

  @Override
  public void lock() {
    Intrinsics.checkNotNullParameter(this, "this");
  }

  @Override
  public ComponentType getType() {
    return this.type;
  }

  @Override
  public DoorState getState() {
    return state;
  }

  public void setState(DoorState doorState) {
    Intrinsics.checkNotNullParameter(doorState, "<set-?>");
    this.state = doorState;
  }

  @Override
  public void openComponent() {
    boolean isOpen = state == DoorState.OPEN;
    if (isOpen) return;
    Iterator it = this.children.iterator();
    while (it.hasNext()) {
      ((ControlComponent) it.next()).openComponent();
    }
    // The state changes only after every child has been opened, so an exception from a child
    // leaves it as it was.
    setState(DoorState.OPEN);
  }

  @Override
  public void reset() {
    Iterator it = this.children.iterator();
    while (it.hasNext()) {
      ((ControlComponent) it.next()).reset();
    }
    // Unlike closeComponent, this runs even when the state is already CLOSE, so the children are
    // reset every time.
    setState(DoorState.CLOSE);
  }

  /**
   * Children are kept in the order they are added, which is the order open, close and reset reach
   * them. Duplicates are not filtered, so a child added twice is called twice.
   */
  public final void addChild(ControlComponent component) {
    Intrinsics.checkNotNullParameter(component, "component");
    this.children.add(component);
  }

  @Override
  public void closeComponent() {
    if (state == DoorState.CLOSE) return;

    List childComponents = this.children;

    for (Object element : childComponents) {
      ControlComponent it = (ControlComponent) element;
      it.closeComponent();
    }
    this.setState(DoorState.CLOSE);
  }

  public final ComponentType type;

  /**
   * The mask is applied before the null check, so a null state is accepted when bit 1 is set. For
   * example, i = 2 or 3 gives CLOSE whatever was passed, while i = 0 keeps the passed state.
   */
  public CompositeComponent(ComponentType type, DoorState state, int i) {
    // bit 1 of the mask selects the default state
    if ((i & 2) != 0) {
      state = DoorState.CLOSE;
    }
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(state, "state");
    this.type = type;
    this.state = state;
    this.children = new ArrayList();
  }
}
