/*
 * Applies the button type picked in a dialog by executing it through the repository. Only on
 * success does it store the new control code and rebuild and show the full screen state.
 */
package app.settings.control

import app.control.SignalType
import app.model.notice.NoticeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

class SetAppControlButtonTypeFromDialog(
    private val item: NoticeItem,
    private val presenter: AppControlSettingsPresenter,
) {

    suspend operator fun invoke() {
        // The item id is used as an index into the SignalType values, so an id outside that range
        // throws ArrayIndexOutOfBoundsException.
        val code = SignalType.values()[item.id]
        val result = presenter.appRepository.execute(code.type)
        if (result is Result.Success<*>) {
            // controlCode is set before the rebuild because ButtonTypeViewStateBuilder reads it;
            // any non-success result leaves both the code and the view unchanged.
            presenter.controlCode = code
            val viewState = withContext(Dispatchers.Default) {
                ButtonTypeViewStateBuilder(presenter).build()
            }
            presenter.viewState.showData(viewState)
        }
    }
}
