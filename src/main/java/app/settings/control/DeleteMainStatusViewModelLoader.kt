/*
 * Maps the device's main status IDs, along with the device itself, into a list of main control
 * items.
 */
package app.settings.control

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal class DeleteMainStatusViewModelLoader(
    private val presenter: AppControlSettingsPresenter
) {

    /**
     * Throws NullPointerException if presenter.device is null.
     */
    fun load() = presenter.permissionMapper.createMainControlItems(
        presenter.device!!.mainStatusIdList,
        presenter.device!!
    ).toList()
}
