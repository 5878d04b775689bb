/*
 * Adapts settings-screen jobs to a function that takes a CoroutineScope and a Continuation. invoke
 * ignores the scope and starts the subclass's suspending run under the given continuation. Each
 * subclass either builds a dialog helper around AppMainSettingsPresenter and runs or loads it, or
 * calls a presenter change method. Where that method returns a Job, run joins it, so the task
 * finishes only after the change itself has finished.
 */
package app.settings.main.view

import app.model.notice.NoticeItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

/**
 * The blocks that the settings screen's rows hand to AppMainSettingsPresenter.launch: each runs
 * one of the presenter's jobs. The last constructor argument is the caller's completion, unused.
 */
abstract class PresenterTask : (CoroutineScope, Continuation<*>) -> Any? {
    /**
     * Each subclass puts its job here, and it must complete with Unit, the type that invoke's cast
     * assumes.
     */
    abstract suspend fun run()

    /**
     * startCoroutineUninterceptedOrReturn runs run on the calling thread without going through a
     * dispatcher. It returns run's result straight away, or returns COROUTINE_SUSPENDED, in which
     * case completion is resumed when run ends. The unchecked cast to Continuation<Unit> matches
     * run's Unit result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/**
 * Builds a new ChangeLangDialogCoroutine on each run, so no dialog state carries over between
 * runs.
 */
class ShowAppLangDialogTask(private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = ChangeLangDialogCoroutine(presenter).run()
}

/**
 * Calls load on a new ThemeDialogLoader built around the presenter.
 */
class ShowAppThemeDialogTask(private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = ThemeDialogLoader(presenter).load()
}

/**
 * Runs a new ChangeMapDialogCoroutine built around the presenter.
 */
class ShowMapDialogTask(private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = ChangeMapDialogCoroutine(presenter).run()
}

/**
 * Calls load on a new MapThemeDialogLoader.
 */
class ShowMapThemeDialogTask(private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = MapThemeDialogLoader(presenter).load()
}

/**
 * Calls load on a new NotificationRuleDialogLoader.
 */
class ShowNotificationRuleDialogTask(private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = NotificationRuleDialogLoader(presenter).load()
}

class ShowRenderQualityDialogTask(private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = RenderQualityDialogLoader(presenter).load()
}

/**
 * join suspends until the Job returned by changeAppLang completes, so the task ends after the
 * change has run, not merely once it has started.
 */
class ChangeAppLangTask(private val item: NoticeItem, private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() { presenter.changeAppLang(item).join() }
}

class ChangeAppThemeTask(private val item: NoticeItem, private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    /**
     * Calls changeAppTheme directly; for this expression body to override run, its result must be
     * Unit.
     */
    override suspend fun run() = presenter.changeAppTheme(item)
}

class ChangeAppMapTask(private val item: NoticeItem, private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    /**
     * Joins the Job from changeAppMap, as ChangeAppLangTask does.
     */
    override suspend fun run() { presenter.changeAppMap(item).join() }
}

class ChangeAppMapThemeTask(private val item: NoticeItem, private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    /**
     * Joins the Job from changeAppMapTheme.
     */
    override suspend fun run() { presenter.changeAppMapTheme(item).join() }
}

class ChangeNotificationRuleTask(private val item: NoticeItem, private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = presenter.changeNotificationRule(item)
}

class ChangeRenderQualityTask(private val item: NoticeItem, private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    /**
     * Builds a RenderQualityChangeCoroutine from the item and presenter, then runs it.
     */
    override suspend fun run() = RenderQualityChangeCoroutine(item, presenter).run()
}

/**
 * Passes the switch state straight to changeAppSoundEnable, with nothing to join.
 */
class SetSoundEnabledTask(private val presenter: AppMainSettingsPresenter, private val checked: Boolean, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = presenter.changeAppSoundEnable(checked)
}

/**
 * Calls changeBackgroundMode with checked, with nothing to join.
 */
class SetExtraEnabledTask(private val presenter: AppMainSettingsPresenter, private val checked: Boolean, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = presenter.changeBackgroundMode(checked)
}

/**
 * Takes checked before the presenter, then joins the Job from changeAppNotificationEnable.
 */
class SetPushEnabledTask(private val checked: Boolean, private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() { presenter.changeAppNotificationEnable(checked).join() }
}

/**
 * Calls changeAppNotificationSoundEnable and joins its Job.
 */
class SetVibrationEnabledTask(private val presenter: AppMainSettingsPresenter, private val checked: Boolean, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() { presenter.changeAppNotificationSoundEnable(checked).join() }
}

/**
 * Also takes checked first; the Job it joins comes from changeAppNotificationVibrationEnable.
 */
class SetAutoUpdateEnabledTask(private val checked: Boolean, private val presenter: AppMainSettingsPresenter, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() { presenter.changeAppNotificationVibrationEnable(checked).join() }
}

/**
 * Calls changeAppPin with checked and waits for its Job to finish.
 */
class SetRenderQualityEnabledTask(private val presenter: AppMainSettingsPresenter, private val checked: Boolean, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() { presenter.changeAppPin(checked).join() }
}
