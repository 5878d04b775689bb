/*
 * Asks the title formatter for engine-type items based on the device's current engine type and
 * copies them into a list.
 */
package app.settings.control

import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal class EngineTypeViewModelLoader(
    private val presenter: AppControlSettingsPresenter
) {

    /**
     * Throws NullPointerException if presenter.device is null.
     */
    fun load() = presenter.titleFormatter
        .buildEngineTypeItems(presenter.device!!.engineType)
        .toList()
}
