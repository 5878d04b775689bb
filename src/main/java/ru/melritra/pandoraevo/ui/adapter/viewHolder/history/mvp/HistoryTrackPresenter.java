/*
 * Presenter for the history track view holder that holds a location lookup use case fetched from
 * Koin on first use; its lifecycle hooks only call the base presenter.
 */
package ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp;

import app.ui.history.mvp.FinishAddressView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import ru.melritra.pandoraevo.ui.base.BasePresenter;

import app.phone.usecase.FindLocationUseCase;
import kotlin.LazyKt;

public final class HistoryTrackPresenter extends BasePresenter<FinishAddressView> {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so concurrent first reads are not guarded.
     */
    public final Lazy<FindLocationUseCase> service = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InjectLazy(this, null, null));

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
