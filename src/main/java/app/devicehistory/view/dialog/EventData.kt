package app.devicehistory.view.dialog

import android.graphics.drawable.Drawable
import app.geo.location.Coordinates
import app.model.state.ValueStateItem
import java.util.Date

/** What the event dialog shows of one history event: texts, icon, state cards and map markers. */
data class EventData(
    val id: Long,
    val date: Date,
    val title: String,
    val subtitle: String,
    val additionalInfo: String,
    val icon: Drawable,
    val states: List<ValueStateItem>,
    val hasFirstMarker: Boolean = false,
    val hasSecondMarker: Boolean = false,
    val hasMiddleMarker: Boolean = false,
    val firstMarker: Coordinates? = null,
)
