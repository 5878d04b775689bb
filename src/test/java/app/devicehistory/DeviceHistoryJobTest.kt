package app.devicehistory

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.device.socket.ApiService
import app.devicehistory.view.dialog.DialogHistoryEventFragment
import app.network.nextScreen
import app.network.signedInWithCar
import app.network.controlScreen
import app.network.pressButton
import app.network.waitFor
import cloud.StandInCloud
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.melritra.pandoraevo.ui.main.MainActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/** From the start: the commands sent from the control screen show in the history tab, and one event opens. */
@RunWith(RobolectricTestRunner::class)
class DeviceHistoryJobTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun historyListsTheCommandsEventsAndOpensOne() {
        val car = signedInWithCar("Oleg", "Sokolov").device.id
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextScreen()).setup().get()
        fun history(before: DeviceHistoryFragment? = null): DeviceHistoryFragment {
            main.binding.tabControlLayout.getTabAt(1)!!.select()
            return waitFor { main.supportFragmentManager.fragments.firstOrNull { it is DeviceHistoryFragment && it.isVisible && it !== before } as DeviceHistoryFragment? }
        }

        // With no events yet, the history tab says so.
        val empty = history()
        waitFor { empty.binding.historyNotFound.takeIf { it.isShown }?.text?.toString()?.takeIf { it == "No history yet" } }
        main.binding.tabControlLayout.getTabAt(0)!!.select()

        // Arm and disarm from the control screen; each command leaves an event in the cloud.
        val control = controlScreen(main)
        for ((button, state) in listOf(10 to "Armed", 11 to "Disarmed")) {
            control.pressButton(button)
            waitFor { control.binding.status.text.toString().takeIf { it == state } }
        }
        // A drive from another phone: the engine started, the heater on and off, over a second on the
        // road, the engine stopped.
        runBlocking {
            for (command in listOf(4, 21, 22, 8)) {
                if (command == 8) {
                    Thread.sleep(1100)
                    StandInCloud.get().state.moveDevice(car, 55.76, 37.64)
                }
                KoinContextHandler.get().get<ApiService>().sendCommand(car, command)
            }
        }

        val history = history(empty)
        val list = history.binding.recyclerView
        waitFor { list.adapter!!.itemCount.takeIf { it >= 6 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val titles = texts(list)
        assertTrue(titles.toString(), titles.containsAll(listOf("Engine stop", "Engine heater deactivating", "Engine heater activating", "Engine start", "Disarming")))
        // The finished trip's row gives the address of the place it ended.
        val finished = (0 until list.childCount).map { list.getChildAt(it) }.first { "Trip finished" in texts(it) }
        waitFor({ texts(finished) }) { texts(finished).firstOrNull { it == "55.7600, 37.6400" } }
        // The engine stop opens; its dialog shows its title.
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Engine stop" in texts(it) }.performClick()
        val dialog = waitFor { history.childFragmentManager.findFragmentByTag("event") as DialogHistoryEventFragment? }
        waitFor { dialog.binding?.eventTitle?.text?.toString()?.takeIf { it == "Engine stop" } }
        assertTrue(dialog.dialog!!.isShowing)
    }
}
