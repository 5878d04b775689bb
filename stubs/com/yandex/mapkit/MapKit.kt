// Stand-in for Yandex MapKit's MapKit instance and Animation (a map renderer that no registry here
// serves): only the members the app calls. It counts the starts and stops it is given.
package com.yandex.mapkit

/** MapKit as MapKitFactory hands it out; started while a map screen is shown. */
class MapKit internal constructor() {
    var started = 0
        private set

    fun onStart() {
        started++
    }

    fun onStop() {
        started--
    }
}

/** How a camera move is played: its type and its length in seconds. */
class Animation(val type: Type, val duration: Float) {
    enum class Type { SMOOTH, LINEAR }
}
