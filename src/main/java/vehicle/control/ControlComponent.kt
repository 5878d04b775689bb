/*
 * Operations of a control component; close, lock, unlock, setLevel and stop do nothing unless
 * overridden.
 */
package vehicle.control

interface ControlComponent {
  fun reset()
  val type: ComponentType
  fun close() {}
  fun closeComponent()
  fun lock() {}
  fun openComponent()
  fun unlock() {}
  fun setLevel(level: Int) {}
  fun stop() {}
  fun getState(): DoorState
}
