package app.splash.state

import app.settings.model.TokenRequestStatus
import app.usecase.base.Result
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melritra.domain.exception.phone.PushTokenWasNotFoundException
import ru.melritra.pandoraevo.ui.splash.SplashPresenter
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

/**
 * Логика проверки состояния приложения и навигации со splash экрана:
 *
 * 1. Проверьте наличие root-прав на устройстве
 *      Если root-права обнаружены - выведите ошибку, и дальнейшая навигация невозможна
 * 2. Запустите ожидание минимального времени показа splash экрана
 * 3. Авторизация:
 *      Если авторизация не пройдена - ожидайте минимального времени показа splash экрана (см. 2)
 *      и перейдите на экран авторизации
 *      Иначе - начинайте загрузку конфигурации приложения
 * 4. Если пушТокен не отправлен
 *      - перегенерируйте его на сервере, и если был
 *        сгенерирован новый токен - отправьте пуш токен на сервер через 2с
 *      - отправьте язык текущей локали на сервер
 * 5. Получите привязанные к аккаунту устройства
 * 6. При ошибке получения устройств - перейдите
 *    на экран привязки аккаунта к устройству
 * 7. При успешном получении устройств - перейдите
 *    на главный экран
 */
suspend fun SplashPresenter.checkState() {
    // coroutineScope returns only after every async child finishes. A child that throws cancels
    // the others and rethrows here.
    coroutineScope {

        // При обнаружении root-прав на устройстве - оповещаем пользователя
        // и прекращаем дальнейшую проверку состояния перехода
        val isRootDeviceResult = getIsRootDeviceFlow.execute()
        // A Failure or a non-true value counts as not rooted, and checking goes on.
        if (isRootDeviceResult is Result.Success && isRootDeviceResult.value == true) {
            viewState.showRootDeviceError()
            return@coroutineScope
        }

        // Ожидание минимального времени отображения splash экрана
        val showSplashDurationJob = async { withContext(Dispatchers.Default) { delay(0L) } }

        // При ошибке определения факта авторизации проверка состояния перехода
        // продолжается как для авторизованного пользователя
        val isUserLoggedInResult = isUserLoggedInUseCase.execute()

        // Returning here happens before fetchConfigsJob is created, so no push-token or language
        // work runs for a logged-out user.
        if (isUserLoggedInResult is Result.Success && isUserLoggedInResult.value == false) {
            // Если пользователь не авторизован - дожидаемся завершения задержки на
            // отображение splash экрана и совершаем переход на экран авторизации
            showSplashDurationJob.await()
            viewState.openLoginActivity()
            return@coroutineScope
        }

        // Если пользователь авторизован - тогда запускаем асинхронное обновление
        // конфигурационных параметров приложения
        val fetchConfigsJob = async {

            // Если пуш-токен не был отправлен на сервер - вдруг трабл с его
            // генерацией?
            val sendPushTokenResult = sendPushTokenUseCase.execute()
            if (sendPushTokenResult is Result.Failure) {
                val sendPushTokenFailureResult =
                    sendPushTokenResult.cause

                // Only this exception leads to regeneration. Any other failure is ignored, and the
                // language is still sent.
                val userIsLoggedInToGainFcmTokenExceptionFlow =
                    sendPushTokenFailureResult is PushTokenWasNotFoundException

                // Если выброшено исключение о том, что пуш-токен не был найден,
                // то перегенерируем пуш-токен и, если получен новый, отправляем его
                if (userIsLoggedInToGainFcmTokenExceptionFlow) {

                    // Обновляем пуш-токен
                    val generatePushTokenResult = regeneratePushTokenFlow.execute()
                    // Any other status, or a failed regeneration, means no resend.
                    if (generatePushTokenResult is Result.Success &&
                        generatePushTokenResult.value == TokenRequestStatus.GENERATED_NEW_TOKEN
                    ) {

                        // This job is not a child of coroutineScope, so fetchConfigsJob.await()
                        // does not wait for the 2 s resend and navigation is never held back by
                        // it. Its exceptions go to the handler, not to checkState.
                        GlobalScope.launch(CoroutineExceptionHandler { _, throwable ->
                            timber.log.Timber.e(throwable)
                        }) {

                            // Дожидаемся 2с перед повторной отправкой токена
                            delay(2000)

                            // Повторно отправляем пуш-токен
                            sendPushTokenUseCase.execute()
                        }
                    }
                }
            }

            sendAppLangUseCase.execute()
        }

        // Получение привязанных к аккаунту устройств
        val getAlarmDevicesResult = getAlarmDevicesUseCase.execute()
        // Devices are fetched while fetchConfigsJob runs in parallel.
        if (getAlarmDevicesResult is Result.Success) {

            // Дожидаемся завершения отправки конфигурации языка устройства и отправки
            // пуш-токена
            fetchConfigsJob.await()

            // Дожидаемся минимального времени отображения splash экрана
            // и совершаем переход на экран c привязанными устройствами
            showSplashDurationJob.await()
            viewState.openMainActivity()
        } else if (getAlarmDevicesResult is Result.Failure) {

            // По окончанию задержки на отображение splash экрана - переход
            // на экран привязки аккаунта к устройству
            fetchConfigsJob.await()
            // If fetchConfigsJob threw, this await rethrows and no screen is opened.
            showSplashDurationJob.await()
            viewState.openDeviceActivity()
        }
    }
}
