/*
 * Sends the given push token through the service's apiService when invoked from a coroutine.
 */
package app.push.huawei

import ru.melritra.pandoraevo.service.push.hms.EvoHuaweiMessagingService

class HuaweiUpdateTokenCoroutine(
    private val service: EvoHuaweiMessagingService,
    private val token: String
) {

    suspend operator fun invoke() {
        service.apiService.value.execute(token)
    }
}
