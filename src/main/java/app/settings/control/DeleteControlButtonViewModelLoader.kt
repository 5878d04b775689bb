/*
 * Maps the presenter's device button IDs and engine type into a list of detail-button items.
 */
package app.settings.control

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal class DeleteControlButtonViewModelLoader(
    private val presenter: AppControlSettingsPresenter
) {

    /**
     * Throws NullPointerException if presenter.device is null.
     */
    fun load() = presenter.controlMapper.createDetailButtons(
        presenter.device!!.buttonIdList,
        presenter.device!!.engineType
    ).toList()
}
