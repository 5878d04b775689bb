/*
 * Supplies presenterDelegate in SpeedOverEventViewHolder with a new HistoryEventPresenter each
 * time invoke runs, acting as a Kotlin zero-argument function whose one shared instance is
 * INSTANCE.
 */
package app.device.history.event.holder;

import ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp.HistoryEventPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the presenter for the view holder's presenter delegate
public final class SpeedOverPresenterFactory extends Lambda<HistoryEventPresenter> implements Function0<HistoryEventPresenter> {
    public static final SpeedOverPresenterFactory INSTANCE = new SpeedOverPresenterFactory();

    @Override
    public HistoryEventPresenter invoke() {
        return new HistoryEventPresenter();
    }

    public SpeedOverPresenterFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }
}
