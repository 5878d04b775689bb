package app.tracker.error

import com.google.gson.annotations.SerializedName

/** The body of a call that was answered on the phone, in the cloud's error shape. */
class ErrorResponse(@SerializedName("error_text") val errorText: String)
