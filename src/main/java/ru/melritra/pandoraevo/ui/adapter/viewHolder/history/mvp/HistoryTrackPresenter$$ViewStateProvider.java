/*
 * Supplies Moxy with a new FinishAddressViewState each time the history track presenter asks for
 * its view state.
 */
package ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp;

import app.ui.history.mvp.FinishAddressViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HistoryTrackPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FinishAddressViewState();
    }
}
