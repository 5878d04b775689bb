/*
 * Sends the given push token through the service's apiService when invoked from a coroutine.
 */
package app.push.firebase

import ru.melritra.pandoraevo.service.push.firebase.EvoFirebaseMessagingService

class FirebaseUpdateTokenCoroutine(private val service: EvoFirebaseMessagingService, private val token: String) {
    suspend operator fun invoke() {
        service.apiService.value.execute(token)
    }
}
