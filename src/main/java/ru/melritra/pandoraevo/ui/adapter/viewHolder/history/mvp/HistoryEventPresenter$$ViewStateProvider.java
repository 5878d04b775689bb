package ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp;

import app.ui.history.mvp.HistoryAddressViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HistoryEventPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a new HistoryAddressViewState for this presenter's view.
        return new HistoryAddressViewState();
    }
}
