/*
 * Presenter that turns an event's coordinates into an address for a history row view. Each
 * loadAddress call cancels the previous lookup, so only the latest point can update the view. Zero
 * coordinates clear the address instead of triggering a lookup.
 */
package ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp

import app.geo.location.Address
import app.usecase.base.Result
import app.cache.usecase.CacheDeviceById
import app.phone.usecase.FindLocationUseCase
import app.phone.model.LocalizedPoint
import app.ui.history.mvp.HistoryAddressView
import kotlinx.coroutines.Job
import org.koin.core.inject
import ru.melritra.pandoraevo.ui.base.BasePresenter

class HistoryEventPresenter : BasePresenter<HistoryAddressView>() {
    private val eventRepository by inject<CacheDeviceById>()
    private val addressResolver by inject<FindLocationUseCase>()

    private var addressJob: Job? = null
    fun loadAddress(latitude: Float, longitude: Float) {
        // A zero in either coordinate counts as having no location. For example, (55.7f, 0f)
        // clears the address without calling the resolver.
        if (latitude == 0f || longitude == 0f) {
            addressJob?.cancel()
            viewState.setEventAddress("")
            return
        }
        // Cancelling here stops a slower, older lookup from overwriting the address of the newer
        // point.
        addressJob?.cancel()
        addressJob = safeLaunch {
            // The point's first constructor parameter keeps its default value
            val event = addressResolver.execute(LocalizedPoint(latitude = latitude, longitude = longitude))
            // On a failed result, the view keeps whatever address text it last showed.
            if (event is Result.Success<Address>)
                viewState.setEventAddress(event.value.address)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
