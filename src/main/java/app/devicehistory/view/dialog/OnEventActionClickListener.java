/*
 * Click listener on the event dialog that opens the map for the event held by the dialog's
 * presenter.
 */
package app.devicehistory.view.dialog;

import android.view.View;

import ru.melritra.pandoraevo.ui.deviceHistory.dialog.event.DialogHistoryEventPresenter;

import app.device.history.BaseDeviceHistoryEvent;

import kotlin.jvm.internal.Intrinsics;

public final class OnEventActionClickListener implements View.OnClickListener {
    public final DialogHistoryEventFragment owner;

    public OnEventActionClickListener(final DialogHistoryEventFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        final DialogHistoryEventFragment fragment = this.owner;
        final DialogHistoryEventFragment.Companion companion = DialogHistoryEventFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
        final DialogHistoryEventPresenter presenter = fragment.getPresenter();
        final BaseDeviceHistoryEvent event = presenter.event;
        // If the presenter has no event yet, the click does nothing; otherwise the request goes
        // through the presenter's view state and not straight to the fragment.
        if (event != null) {
            presenter.getViewState().openMap(event);
        }
    }
}
