/*
 * Supplies presenterDelegate in TrackFinishedViewHolder with a new HistoryTrackPresenter each time
 * invoke runs, acting as a Kotlin zero-argument function shared through INSTANCE.
 */
package app.ui.history.track;

import ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp.HistoryTrackPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the presenter for the view holder's presenter delegate
public final class TrackFinishedPresenterFactory extends Lambda<HistoryTrackPresenter> implements Function0<HistoryTrackPresenter> {
    public static final TrackFinishedPresenterFactory INSTANCE = new TrackFinishedPresenterFactory();

    @Override
    public HistoryTrackPresenter invoke() {
        return new HistoryTrackPresenter();
    }

    public TrackFinishedPresenterFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }
}
