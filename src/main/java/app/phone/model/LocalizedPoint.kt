/*
 * A point with float latitude and longitude, plus a lang field that stays changeable after
 * construction.
 */
package app.phone.model

class LocalizedPoint(
    var lang: String = "",
    val latitude: Float,
    val longitude: Float
)
