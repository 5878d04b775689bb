package app.ui

import android.app.Activity
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.device.list.ui.DeviceListFragment
import app.devicehistory.DeviceHistoryFragment
import app.main.deviceaccount.DeviceProfileMenuFragment
import app.network.controlScreen
import app.network.loginScreen
import app.network.mainScreenWithCar
import app.network.nextScreen
import app.network.openScreen
import app.network.poll
import app.network.settle
import app.network.type
import app.network.waitFor
import app.ui.controlbutton.ProgressButtonViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.melritra.pandoraevo.R

/**
 * The ways in from the start, by touch, on a phone of 360 x 740 dp drawn by the host's native
 * graphics: each control touched is shown, has a size, lies on the screen and is the view that a
 * finger at its middle reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    @After
    fun stop() = settle()

    @Test
    fun theWaysInFromTheStartAreReachedByTouch() {
        val login = loginScreen()
        login.tap(R.id.signup)
        val form = openScreen(nextScreen())
        form.type(R.id.inputFirstName, "Anna")
        form.type(R.id.inputSecondName, "Petrova")
        form.tap(R.id.register)
        val email = "anna${System.nanoTime()}@example.com"
        form.type(R.id.inputEmail, email)
        form.type(R.id.inputPassword, "secret1")
        form.type(R.id.inputRepeatPassword, "secret1")
        form.tap(R.id.register)
        waitFor { form.findViewById<TextView>(R.id.email)?.text?.toString()?.takeIf { it == email } }
        login.type(R.id.inputLogin, email)
        login.type(R.id.inputPassword, "secret1")
        login.tap(R.id.login)

        // The device list: its first-start tip, a car added through the add buttons and the form, then the car's row.
        val list = openScreen(nextScreen()) as FragmentActivity
        tap(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE))
        list.tap(R.id.addNewDevice)
        list.tap(R.id.addNetworkDevice)
        waitFor { list.findViewById<View>(R.id.inputLayoutLogin) }
        list.type(R.id.inputName, "Blue car")
        list.type(R.id.inputLogin, "7001${System.nanoTime() % 100000}")
        list.type(R.id.inputPassword, "1234")
        list.tap(R.id.register)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        tap(waitFor {
            (list.supportFragmentManager.fragments.first { it is DeviceListFragment } as DeviceListFragment).onRefresh()
            poll(20) { (0 until rows.childCount).map(rows::getChildAt).firstOrNull { "Blue car" in texts(it) } }
        })
        // A car with no model opens the model selector: a model's card offers its engine types.
        val selector = openScreen(nextScreen())
        tap(waitFor { selector.findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(0) })
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.listView.childCount > 0 } }

        // The control screen of a car with its model: a command, the history tab and back, the side menu, the map.
        val main = mainScreenWithCar("Ivan", "Orlov")
        val control = controlScreen(main)
        val buttons = control.binding.controlRecyclerView
        tap(waitFor { (0 until buttons.childCount).map { buttons.getChildViewHolder(buttons.getChildAt(it)) }
            .firstOrNull { it is ProgressButtonViewHolder && it.item.id == 10 } }.itemView)
        waitFor { control.binding.status.text.toString().takeIf { it == "Armed" } }
        tap(main.binding.tabControlLayout.getTabAt(1)!!.view)
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it is DeviceHistoryFragment && it.isVisible } }
        tap(main.binding.tabControlLayout.getTabAt(0)!!.view)
        swipe(main.window.decorView, 1f, 300f)
        waitFor { main.drawerLayout.isDrawerOpen(GravityCompat.START).takeIf { it } }
        tap(waitFor { main.supportFragmentManager.fragments.firstOrNull { it is DeviceProfileMenuFragment && it.isVisible }?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            ?.let { list -> (0 until list.childCount).map(list::getChildAt).firstOrNull { "About app" in texts(it) } } })
        assertEquals("ru.melritra.pandoraevo.ui.app.about.AppAboutActivity", nextScreen().component!!.className)
        main.drawerLayout.closeDrawers()
        tap(controlScreen(main).binding.mapIcon)
        assertEquals("ru.melritra.pandoraevo.ui.map.activity.DeviceMapActivity", nextScreen().component!!.className)
    }

    /** A finger's swipe from [x] across the screen at height [y]. */
    private fun swipe(root: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x + 20, MotionEvent.ACTION_MOVE to root.width - 1f, MotionEvent.ACTION_UP to root.width - 1f)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            poll(1) { null }
        }
    }

    private fun Activity.tap(id: Int) = tap(findViewById(id))

    /** Touches [view] at its middle with a finger's down and up, after checking that the finger reaches it there. */
    private fun tap(view: View) {
        val root = view.rootView
        val at = IntArray(2).also(view::getLocationInWindow)
        val name = view.resources.getResourceEntryName(view.id.takeIf { it != View.NO_ID } ?: android.R.id.empty)
        assertTrue("$name is not shown or 0 px: ${view.width} x ${view.height}", view.isShown && view.width > 0 && view.height > 0)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        assertTrue("$name lies off the screen at $x, $y", x < root.width && y < root.height && x >= 0 && y >= 0)
        assertSame("the touch on $name reaches another view", view, reached(root, x, y))
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        poll(1) { null }
    }

    /** The view that takes a touch at [x], [y] of the window: the topmost clickable one there, as Android hands touches down. */
    private fun reached(view: View, x: Float, y: Float): View? {
        val at = IntArray(2).also(view::getLocationInWindow)
        if (view.visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        if (view is ViewGroup) {
            val children = (0 until view.childCount).map(view::getChildAt).withIndex().sortedWith(compareBy({ it.value.z }, { it.index })).reversed()
            children.firstNotNullOfOrNull { reached(it.value, x, y) }?.let { return it }
        }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }
}
