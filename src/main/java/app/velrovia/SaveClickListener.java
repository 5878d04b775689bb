/*
 * Handles the save button by taking the current items from the fragment's adapter. Unless the
 * account is a demo account, it shows the update dialog and starts a save job on the presenter,
 * replacing any save still running. Demo accounts get an error toast instead.
 */
package app.velrovia;

import android.view.View;

import java.util.List;
import java.util.Objects;

import app.account.Account;
import app.list.model.ListItem;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException;
import ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.AppDeviceVelroViaSettingsPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;

public final class SaveClickListener implements View.OnClickListener {
    public final AppDeviceVelroViaSettingsFragment fragment;

    public SaveClickListener(AppDeviceVelroViaSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppDeviceVelroViaSettingsFragment this$0 = this.fragment;
        KProperty<Object>[] properties = AppDeviceVelroViaSettingsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // An empty list does nothing at all: no dialog, no save and no error.
        if (!this$0.getAdapter().items.isEmpty()) {
            AppDeviceVelroViaSettingsPresenter presenter = (AppDeviceVelroViaSettingsPresenter) this$0.presenterDelegate.getValue(this$0,
                    AppDeviceVelroViaSettingsFragment.delegatedProperties[1]);
            List<ListItem> items = this$0.getAdapter().items;
            Objects.requireNonNull(presenter);
            Intrinsics.checkNotNullParameter(items, "items");
            // A null account counts as non-demo, so the save goes ahead.
            Account account = presenter.account;
            // Demo accounts cannot change push rules
            if (account == null || !account.demo) {
                ((VelroViaView) presenter.getViewState()).showUpdateDialog();
                // A running save is cancelled before the new one starts, so after two quick clicks
                // saveJob holds only the second job.
                Job saveJob = presenter.saveJob;
                if (saveJob != null) {
                    saveJob.cancel(null);
                }
                presenter.saveJob = presenter.launch(new SaveVelroViaAction(presenter, items, null));
            } else {
                ((VelroViaView) presenter.getViewState())
                        .showError(new DemoAccountNotAvailableFuncException(null, 1), ToastAlignment.BOTTOM, ToastLength.LONG);
            }
        }
    }
}
