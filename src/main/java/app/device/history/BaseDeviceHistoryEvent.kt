/*
 * Base for serializable device history entries that sort newest first and compare equal by id and
 * timestamp.
 */
package app.device.history

import java.io.Serializable
import java.util.Date

abstract class BaseDeviceHistoryEvent(
    @JvmField val id: Long,
    @JvmField val timestamp: Date,
    eventKind: EventKind
) : Comparable<BaseDeviceHistoryEvent>, Serializable {
    /**
     * The no-argument form gives id 0, the current time and the UNKNOWN kind.
     */
    constructor() : this(0, Date(), EventKind.UNKNOWN)

    // Newer events first, then by id in descending order
    override fun compareTo(other: BaseDeviceHistoryEvent): Int {
        // Swapping the arguments reverses the order: an event at 10:00 sorts before one at 09:00,
        // and equal times put the larger id first.
        return compareValuesBy(other, this, { it.timestamp }, { it.id })
    }

    enum class EventKind(val id: Int) {
        EVENT(0), SERVICE_EVENT(1), TRACK(2), UNKNOWN(-1);

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two different subclasses with the same id and timestamp are never equal here, though
        // compareTo returns 0 for them.
        if (javaClass != other?.javaClass) return false

        other as BaseDeviceHistoryEvent

        if (id != other.id) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }
}
