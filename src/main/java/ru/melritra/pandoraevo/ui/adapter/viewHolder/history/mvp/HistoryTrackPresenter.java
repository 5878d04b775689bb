package ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp;

import app.ui.history.mvp.FinishAddressView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import ru.melritra.pandoraevo.ui.base.BasePresenter;

import t.h.f.b.a.h.f;

public final class HistoryTrackPresenter extends BasePresenter<FinishAddressView> {

    /**
     * Built with LazyThreadSafetyMode.NONE, which takes no lock, so first access belongs on a
     * single thread.
     */
    public final Lazy service = f.Z0(LazyThreadSafetyMode.NONE, new InjectLazy(this, null, null));

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
