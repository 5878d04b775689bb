package app.settings

import app.network.addCar
import app.network.bindConnectionServices
import app.network.signedIn
import app.network.waitFor
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.device.usecase.UpdateDeviceSettings
import app.repository.device.DataSource
import app.settings.main.item.SettingToggleItem
import app.settings.main.view.AppMainSettingsFragment
import app.usecase.base.Result
import app.init.initAppLanguage
import app.lang.Language
import android.view.View
import android.content.res.Configuration
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import android.preference.PreferenceManager
import app.pin.dialog.ItemListDialogFragment
import ru.melritra.pandoraevo.App
import app.controldevice.ControlDeviceFragment
import app.model.command.CommandItem
import app.model.notice.NoticeItem
import app.settings.control.AppControlSettingsFragment
import ru.melritra.pandoraevo.ui.app.settings.control.activity.AppControlSettingsActivity
import ru.melritra.pandoraevo.ui.main.MainActivity
import app.velrovia.AppDeviceVelroViaSettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melritra.pandoraevo.ui.app.settings.AppSettingsActivity
import ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.activity.AppDeviceVelroViaSettingsActivity
import ru.melritra.pandoraevo.ui.pinLock.PinLockActivity
import ru.melritra.pandoraevo.ui.account.login.LoginActivity
import ru.melritra.pandoraevo.ui.deviceList.DeviceListActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** The settings jobs from the start, signed in (with a device where the job needs one), against the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = KoinContextHandler.get()
    private var deviceId = 0L

    @Before
    fun start() {
        signedIn("Anna", "Petrova")
        bindConnectionServices()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    private fun addDevice() {
        val device = addCar()
        runBlocking { koin.get<UpdateDeviceSettings>().execute(device) }
        deviceId = device.device.id
    }

    private fun <T : Activity> open(type: Class<T>): FragmentActivity = Robolectric.buildActivity(type).setup().get() as FragmentActivity

    private fun settingsScreen(activity: FragmentActivity = open(AppSettingsActivity::class.java)): AppMainSettingsFragment {
        val screen = activity.supportFragmentManager.fragments.first { it is AppMainSettingsFragment } as AppMainSettingsFragment
        waitFor { screen.presenter.settingsState }
        return screen
    }

    @Test
    fun soundSwitchIsKeptAndPinSwitchOpensPinCreation() {
        var screen = settingsScreen()
        val was = screen.binding.appSoundEnableCheckBox.isChecked
        screen.binding.appSoundEnableCheckBox.performClick()
        waitFor { screen.presenter.soundEnabled.takeIf { it == !was } }
        // A new settings screen reads the stored value back.
        screen = settingsScreen()
        assertEquals(!was, screen.binding.appSoundEnableCheckBox.isChecked)

        while (shadowOf(app).nextStartedActivity != null) { }
        screen.binding.pinCheckBox.performClick()
        assertEquals(PinLockActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component!!.className)
    }

    /** Opens a settings row's list dialog (its rows laid out and bound) and taps the row titled [title]. */
    private fun pick(screen: AppMainSettingsFragment, row: View, title: String) {
        screen.childDialog = null
        row.performClick()
        val dialog = waitFor { (screen.childDialog as? ItemListDialogFragment)?.takeIf { it.binding != null } }
        val list = dialog.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Rule: the current choice alone carries the radio mark.
        assertEquals(1, rows.count { it.findViewById<View>(ru.melritra.pandoraevo.R.id.selectIcon).visibility == View.VISIBLE })
        rows.first { it.findViewById<TextView>(ru.melritra.pandoraevo.R.id.title).text == title }.performClick()
    }

    /** Another map keeps the notification switches as they were set. */
    @Test
    fun aMapChangeKeepsTheNotificationSwitches() {
        val screen = settingsScreen()
        screen.binding.notificationSoundEnableCheckBox.performClick()
        waitFor { screen.presenter.settingsSnapshot.takeIf { !it.showOnLockScreen } }
        pick(screen, screen.binding.appMapLayout, "Yandex Maps")
        waitFor { screen.binding.appMapValue.text.toString().takeIf { it == "Yandex Maps" } }
        assertEquals(false, screen.binding.notificationSoundEnableCheckBox.isChecked)
        assertEquals(true, screen.binding.notificationVibrationEnableCheckBox.isChecked)
    }

    /** AppCompat keeps every live screen's delegate in a static list; this forgets those of earlier tests, which a night-mode change would remake. */
    private fun forgetOtherScreens() = (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()

    /** The theme's change rethemes the screen; Russian, after the restart, speaks on the login, device list, control and settings screens, and English comes back. */
    @Test
    fun languageChangeRelocalisesAndThemeChangeRethemes() {
        addDevice()
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        forgetOtherScreens()
        try { changeLanguageAndTheme() } finally { forgetOtherScreens(); AppCompatDelegate.setDefaultNightMode(nightMode) }
    }

    private fun changeLanguageAndTheme() {
        val controller = Robolectric.buildActivity(AppSettingsActivity::class.java).setup()
        var screen = settingsScreen(controller.get())
        pick(screen, screen.binding.appThemeLayout, "Dark")
        // The night mode is set and the screen is made again in the dark theme, showing the choice.
        waitFor { AppCompatDelegate.MODE_NIGHT_YES.takeIf { it == AppCompatDelegate.getDefaultNightMode() } }
        screen = settingsScreen(waitFor { controller.get().takeIf { it != screen.activity } })
        assertEquals(Configuration.UI_MODE_NIGHT_YES, screen.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals("Dark", screen.binding.appThemeValue.text.toString())
        // "System default" follows the phone's own dark setting (API 29 and later).
        pick(screen, screen.binding.appThemeLayout, "System default")
        waitFor { AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.takeIf { it == AppCompatDelegate.getDefaultNightMode() } }
        screen = settingsScreen(waitFor { controller.get().takeIf { it != screen.activity } })

        pick(screen, screen.binding.appLangLayout, "Russian")
        waitFor { screen.presenter.appLangType.takeIf { it == Language.RU } }
        assertEquals("ru", PreferenceManager.getDefaultSharedPreferences(app).getString("app_language_key", null))
        // The next start (App.onCreate's language step) localises the app and the screens it opens.
        runBlocking { initAppLanguage(app as App, app) }
        shows(LoginActivity::class.java, "Войти")
        shows(DeviceListActivity::class.java, "Мои автомобили")
        shows(MainActivity::class.java, "Управление")
        screen = settingsScreen(shows(AppSettingsActivity::class.java, "Язык"))
        // The list names the languages through the application's own context, which only a new process (App.attachBaseContext) makes Russian.
        pick(screen, screen.binding.appLangLayout, "English")
        waitFor { screen.presenter.appLangType.takeIf { it == Language.EN } }
        runBlocking { initAppLanguage(app as App, app) }
        shows(AppSettingsActivity::class.java, "Language")
    }

    /** Opens a screen of [type] and waits until a text of it (or its title) reads [text]. */
    private fun shows(type: Class<out Activity>, text: String): FragmentActivity {
        val screen = open(type)
        fun texts(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())
        waitFor({ screen.title.toString() + texts(screen.window.decorView) }) { (texts(screen.window.decorView) + screen.title.toString()).takeIf { text in it } }
        return screen
    }

    @Test
    fun aButtonAddedInControlSettingsShowsOnTheControlScreen() {
        addDevice()
        val settings = open(AppControlSettingsActivity::class.java).supportFragmentManager.fragments.first { it is AppControlSettingsFragment } as AppControlSettingsFragment
        val shown = waitFor { settings.presenter.deviceCapabilities }.buttonIdList
        waitFor { settings.presenter.remoteDeviceProfile }
        settings.getBinding().addControlButton.performClick()
        val dialog = waitFor { (settings.listDialog as? ItemListDialogFragment)?.takeIf { it.binding != null } }
        val added = dialog.items.first() as NoticeItem
        // Rule: the add dialog offers no button already shown, and the DTC buttons (24, 25) only to a unit that reads DTC codes.
        val dtc = settings.presenter.remoteDeviceProfile!!.deviceFeatures.dtcCodesSupport
        assertEquals(emptyList<Int>(), dialog.items.map { it.id }.filter { it in shown || (!dtc && (it == 24 || it == 25)) })
        dialog.onItemClick(0, dialog.binding.recyclerView, added)
        waitFor { settings.presenter.deviceCapabilities?.buttonIdList?.takeIf { added.id in it } }
        assertEquals(listOf(added.id) + shown.toList(), settings.presenter.deviceCapabilities!!.buttonIdList.toList())

        // The control screen reads the stored buttons back.
        val control = open(MainActivity::class.java).supportFragmentManager.fragments.first { it is ControlDeviceFragment } as ControlDeviceFragment
        waitFor { control.buttonsAdapter.items.firstOrNull { (it as CommandItem).id == added.id } }
    }

    @Test
    fun aPushRuleIsSavedAndReadBack() {
        addDevice()
        val screen = open(AppDeviceVelroViaSettingsActivity::class.java).supportFragmentManager.fragments.first { it is AppDeviceVelroViaSettingsFragment } as AppDeviceVelroViaSettingsFragment
        val rule = waitFor { screen.adapter.items.firstOrNull() as? SettingToggleItem }
        rule.checked = true
        screen.binding.saveButton.performClick()
        waitFor { runBlocking { (koin.get<DataSource>().getIds(deviceId) as? Result.Success)?.value?.toList()?.takeIf { it == listOf(rule.itemId) } } }
    }

    /** With no car chosen the push rules show the error; once one is, the retry loads them. */
    @Test
    fun pushRulesWithoutACarShowTheErrorAndLoadOnRetry() {
        val screen = open(AppDeviceVelroViaSettingsActivity::class.java).supportFragmentManager.fragments.first { it is AppDeviceVelroViaSettingsFragment } as AppDeviceVelroViaSettingsFragment
        waitFor { screen.binding.errorContainer.errorView.text.toString().takeIf { it == "No access to this car" } }
        addDevice()
        screen.binding.errorContainer.fixView.performClick()
        waitFor { screen.adapter.items.firstOrNull() }
    }
}
