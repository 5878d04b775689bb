@file:JvmName("TrackDurations")

package app.track.model2

import kotlin.time.Duration
import kotlin.time.DurationUnit

/** A track's duration (a kotlin.time.Duration, a plain long to Java) in hours. */
@JvmName("hours")
fun hours(duration: Duration): Double = duration.toDouble(DurationUnit.HOURS)
