/*
 * Fills the settings menu by fetching the remote device profile, then the account, caching both on
 * the presenter and passing a UserDeviceInfo built from them to the view. A failed or mismatched
 * result leaves its cached field null, so the text fields taken from it become empty strings.
 */
package app.settings.menu.load

import app.device.config.RemoteDeviceProfile
import app.account.Account
import app.settings.main.view.PresenterTask
import app.usecase.base.Result
import kotlin.coroutines.Continuation
import ru.melritra.pandoraevo.ui.app.settings.menu.AppSettingsMenuPresenter

class AppSettingsLoadDataJob(
    private val presenter: AppSettingsMenuPresenter, completion: Continuation<*>?
) : PresenterTask() {
    override suspend fun run() {

        val deviceInfoResult: Result<RemoteDeviceProfile> = presenter.featureLazy.value.execute()
        presenter.menuCache = (deviceInfoResult as? Result.Success)?.value
        val device = presenter.menuCache?.device

        val menuDataResult = presenter.actionsLazy.value.execute()
        presenter.menuRouter = (menuDataResult as? Result.Success<*>)?.value as Account?
        val user = presenter.menuRouter

        val firstName = user?.firstName ?: ""
        val secondName = user?.secondName ?: ""
        val email = ""
        val name = device?.name ?: ""
        val model = device?.model ?: ""
        // The id falls back to 0L when no device is known.
        val id = device?.id ?: 0L
        val photoUrl = presenter.menuCache?.photoUrl ?: ""

        // The arguments are positional, so their order must match UserDeviceInfo's parameters.
        val userDeviceInfo = UserDeviceInfo(
            email,
            firstName,
            secondName,
            name,
            model,
            id,
            photoUrl
        )

        @Suppress("UNCHECKED_CAST")
        (presenter.viewState as MenuView<UserDeviceInfo>).setData(userDeviceInfo)
    }
}
