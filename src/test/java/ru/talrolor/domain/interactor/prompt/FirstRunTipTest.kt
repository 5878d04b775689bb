package ru.talrolor.domain.interactor.prompt

import app.onboarding.state.KeyState
import app.onboarding.state.ShowState
import app.usecase.base.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/** A first-run tip is to be shown until it is saved as shown, and then not again. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTipTest {
    @Test
    fun tipShownOnceIsNotShownAgain() = runBlocking {
        val koin = KoinContextHandler.get()
        val fetch = koin.get<PromptKeyHandler>(PromptKeyHandler::class, null, null)
        val save = koin.get<PromptRequestHandler>(PromptRequestHandler::class, null, null)

        assertEquals(ShowState.NEED_SHOW, ((fetch.execute("device_list_first_start") as Result.Success).value).state)
        save.execute(KeyState("device_list_first_start", ShowState.WAS_SHOWED))
        assertEquals(ShowState.WAS_SHOWED, ((fetch.execute("device_list_first_start") as Result.Success).value).state)
        // Another screen's tip is still to be shown.
        assertEquals(ShowState.NEED_SHOW, ((fetch.execute("vehicle_selector_first_start") as Result.Success).value).state)
    }
}
