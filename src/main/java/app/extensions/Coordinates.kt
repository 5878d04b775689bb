package app.extensions

import app.geo.location.Coordinates

/** A position is empty when it is the origin (0, 0), the value no real fix gives. */
fun Coordinates.isEmpty(): Boolean = this == Coordinates.ORIGIN
