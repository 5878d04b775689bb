/*
 * Saves settings in one suspending call, reporting success or failure as a Result.
 */
package app.devicesettings.menu

import app.usecase.base.Result

interface SettingsSaver {
    suspend fun saveSettings(): Result<Unit>
}
