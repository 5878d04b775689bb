package app.devicehistory

import android.view.View
import app.controldevice.ControlDeviceFragment
import app.devicehistory.view.dialog.DialogHistoryEventFragment
import app.network.nextScreen
import app.network.signedInWithCar
import app.network.waitFor
import app.ui.controlbutton.ProgressButtonViewHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.melritra.pandoraevo.ui.main.MainActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** From the start: the commands sent from the control screen show in the history tab, and one event opens. */
@RunWith(RobolectricTestRunner::class)
class DeviceHistoryJobTest {
    @Test
    fun historyListsTheCommandsEventsAndOpensOne() {
        signedInWithCar("Oleg", "Sokolov")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextScreen()).setup().get()

        // Arm and disarm from the control screen; each command leaves an event in the cloud.
        val control = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ControlDeviceFragment && it.isVisible } as ControlDeviceFragment? }
        for ((button, state) in listOf(10 to "Armed", 11 to "Disarmed")) {
            val buttons = control.binding.controlRecyclerView
            waitFor { (0 until buttons.childCount).map { buttons.getChildViewHolder(buttons.getChildAt(it)) }
                .firstOrNull { it is ProgressButtonViewHolder && it.item.id == button } as ProgressButtonViewHolder? }.binding.parent.performClick()
            waitFor { control.binding.status.text.toString().takeIf { it == state } }
        }

        main.binding.tabControlLayout.getTabAt(1)!!.select()
        val history = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is DeviceHistoryFragment && it.isVisible } as DeviceHistoryFragment? }
        val list = history.binding.recyclerView
        waitFor { list.adapter!!.itemCount.takeIf { it >= 2 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val dialog = waitFor { history.childFragmentManager.findFragmentByTag("event") as DialogHistoryEventFragment? }
        // The newest event is the disarm; its dialog shows its title.
        waitFor { dialog.binding?.eventTitle?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertTrue(dialog.dialog!!.isShowing)
    }
}
