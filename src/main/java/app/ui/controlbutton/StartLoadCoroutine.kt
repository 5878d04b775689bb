/*
 * Runs a progress button's press sequence. After 200 ms it shows the element, then calls
 * onCardAction 22 times, 15 ms apart, raising touchState by 5 each time. It then cancels and fires
 * the click. Each listener call is skipped once the scope is inactive.
 */
package app.ui.controlbutton

import app.model.command.ProgressCommandItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun ProgressButtonViewHolder.startLoadCoroutine(
  scope: CoroutineScope,
  element: ProgressCommandItem
) {
  delay(200)
  if (scope.isActive) {
    listener?.showElement(element)
  }
  // 22 progress steps, 15 ms apart
  for (i in 1..22) {
    delay(15)
    if (scope.isActive) {
      listener?.onCardAction(touchState, element)
      touchState += 5
    }
  }
  if (scope.isActive) {
    listener?.onCancel()
    listener?.onCardClick(itemView, element)
  }
  touchState = 0
}
