/*
 * Suspending calls for a stored PinSession: fetch, save and clear it, and a createPin call that
 * takes a code and a Date and gives a SecurityFlag.
 */
package app.data.repository

import app.pin.PinSession
import app.pin.SecurityFlag
import app.usecase.base.Result

import java.util.Date

interface PinRepository {

    suspend fun fetchPin(): Result<PinSession>

    suspend fun savePin(pin: PinSession): Result<Unit>

    suspend fun createPin(pin: String, date: Date): Result<SecurityFlag>

    suspend fun clearPin(): Result<Unit>
}
