/*
 * Supplies a new HistoryEventPresenter on every invoke call; DefaultServiceEventHolder passes the
 * shared INSTANCE as the zero-argument factory when it builds its Moxy delegate.
 */
package app.device.history.event.holder;

import ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp.HistoryEventPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultPresenterFactory extends Lambda implements Function0 {
    public static final DefaultPresenterFactory INSTANCE = new DefaultPresenterFactory();

    public DefaultPresenterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HistoryEventPresenter();
    }
}
