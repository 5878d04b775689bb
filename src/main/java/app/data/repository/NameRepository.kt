/*
 * A String value per Long key, read by fetchName and written by saveName.
 */
package app.data.repository

import app.usecase.base.Result

interface NameRepository {
    suspend fun fetchName(key: Long): Result<String>

    suspend fun saveName(key: Long, value: String): Result<Unit>
}
