package ru.melritra.pandoraevo.apputils.ui.map.view

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Wraps a map view and tells its listener when a finger goes down and when it is lifted, before
 * the map handles the touch.
 */
class TouchableWrapper(context: Context?) : FrameLayout(requireNotNull(context)) {

    interface ActionListener {
        fun onTouchEvent()
        fun onRelease()
    }

    private var actionListener: ActionListener? = null

    fun setActionListener(listener: ActionListener) {
        actionListener = listener
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> actionListener?.onTouchEvent()
            MotionEvent.ACTION_UP -> actionListener?.onRelease()
        }
        return super.dispatchTouchEvent(event)
    }
}
