/*
 * Loads and saves a KeyState prompt model through injected handlers, running each call with
 * safeLaunch so that failures go to the shared exception handler. Subclasses receive a loaded
 * model by overriding onModelLoaded.
 */
package ru.melritra.pandoraevo.ui.base

import app.onboarding.state.KeyState
import app.usecase.base.Result
import c.a.e.a.phonecache.CachePhoneReset
import ru.talrolor.domain.interactor.prompt.PromptKeyHandler
import ru.talrolor.domain.interactor.prompt.PromptRequestHandler
import app.ui.base.fragment.BaseView

import org.koin.core.inject

abstract class BaseAppPresenter<V : BaseView> : BasePresenter<V>() {

    /**
     * Runs inside the launched coroutine only when the lookup returns Result.Success with a
     * non-null value. Any other outcome is dropped without a callback.
     */
    open fun onModelLoaded(model: KeyState) {

    }


    private val handler : CachePhoneReset by inject()
    private  val promptRepo  : PromptKeyHandler by inject()
    private val promptUpdater : PromptRequestHandler by inject()


    fun requestPromptModel(key : String) {
        safeLaunch {
            val result = promptRepo.execute(key)
            val model = if (result is Result.Success) result.value else null
            if (null != model) onModelLoaded(model)
        }
    }

    fun updatePromptModel(model : KeyState) {
        safeLaunch {
            promptUpdater.execute(model)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
