package app.util.extensions

/** Minutes since midnight as "HH:mm": 450 gives "07:30". */
fun Int.toTimeString(): String = String.format("%02d:%02d", this / 60, minuteOfHour())

/** The minutes past the hour of minutes since midnight: 450 gives 30. */
fun Int.minuteOfHour(): Int = this % 60
