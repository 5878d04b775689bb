package vehicle.control;

/**
 * A controllable vehicle part with a type and an open or closed state.
 */
public interface ControlComponent {
  void reset();
  ComponentType getType();
  void close();
  void closeComponent();
  void lock();
  void openComponent();
  void unlock();
  void setLevel(int level);
  void stop();
  DoorState getState();
}
