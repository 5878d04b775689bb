package app.settings.menu.load

import app.device.config.RemoteDeviceProfile
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.menu.AppSettingsMenuPresenter

class AppSettingsLoadDataJob(
    private val presenter: AppSettingsMenuPresenter
) {
    suspend fun run() {

        val deviceInfoResult: Result<RemoteDeviceProfile> = presenter.featureLazy.value.execute()
        // A non-Success result stores null in menuCache, so the device fields below fall back to
        // empty strings and id 0L.
        presenter.menuCache = (deviceInfoResult as? Result.Success)?.value
        val device = presenter.menuCache?.device

        val menuDataResult: Result<AppSettingsMenuInteractor.MenuRouterActionsAndData?> = presenter.actionsLazy.value.execute()
        // A non-Success result also stores null, leaving both names empty.
        presenter.menuRouter = (menuDataResult as? Result.Success)?.value
        val user = presenter.menuRouter

        val firstName = user?.firstName ?: ""
        val secondName = user?.secondName ?: ""
        // Email is never taken from either result; it is always empty.
        val email = ""
        val name = device?.name ?: ""
        val model = device?.model ?: ""
        val id = device?.id ?: 0L
        val photoUrl = presenter.menuCache?.photoUrl ?: ""

        val userDeviceInfo = UserDeviceInfo(
            email = email,
            firstName = firstName,
            secondName = secondName,
            deviceName = name,
            deviceModel = model,
            deviceId = id,
            userPhotoUrl = photoUrl
        )

        // Data is set even when both calls fail; the view then gets only defaults.
        presenter.viewState.setData(userDeviceInfo)
    }
}
