// Stand-in for Yandex MapKit's MapView (a map renderer that no registry here serves): an empty view
// that holds the stand-in Map (which keeps what is drawn) and whether it is started.
package com.yandex.mapkit.mapview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.mapkit.map.Map

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map = Map()
    var started = false
        private set

    fun onStart() {
        started = true
    }

    fun onStop() {
        started = false
    }
}
