/*
 * Shared zero-argument function that the fragment's MoxyKtxDelegate calls to obtain a presenter;
 * each invoke returns a new DeviceHistoryPresenter.
 */
package app.devicehistory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.ui.deviceHistory.DeviceHistoryPresenter;

public final class PresenterFactory extends Lambda implements Function0 {

    public static final PresenterFactory INSTANCE = new PresenterFactory();

    @Override
    public Object invoke() {
        return new DeviceHistoryPresenter();
    }

    public PresenterFactory() {
        super(0);
    }
}
