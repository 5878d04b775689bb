/*
 * A shared zero-argument Kotlin function whose every invoke returns a new HistoryEventPresenter,
 * so the presenter delegate can create one on demand.
 */
package app.ui.history.item;

import ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp.HistoryEventPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresenterFactory extends Lambda implements Function0 {

    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new HistoryEventPresenter();
    }
}
