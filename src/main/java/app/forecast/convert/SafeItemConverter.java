/*
 * Converts position events with JsonItemConverter and trip events with TrackSummaryMapper, both
 * built in the constructor, and rethrows a stored Throwable for any other input.
 */
package app.forecast.convert;

import api.devicehistory.HistoryEvent;
import api.devicehistory.HistoryEvent.PositionEvent;
import api.devicehistory.HistoryEvent.TripEvent;

import app.network.mapper.track.TrackSummaryMapper;

public final class SafeItemConverter extends app.base.mapping.Mapper {
    public Throwable error;

    public final JsonItemConverter jsonConverter;
    public final TrackSummaryMapper detailConverter;

    public SafeItemConverter(Throwable convertThrowable) {
        jsonConverter = new JsonItemConverter();
        detailConverter = new TrackSummaryMapper();
        error = convertThrowable;
    }

    // converts position and trip events; any other event type
    // throws the error given to the constructor
    @Override
    public Object map(Object o2) {
        // An argument that is not a HistoryEvent fails this cast with ClassCastException before
        // the stored error is ever reached.
        HistoryEvent evt = (HistoryEvent) o2;
        if (evt instanceof PositionEvent) {
            return jsonConverter.map((PositionEvent) evt);
        } else if (evt instanceof TripEvent) {
            return detailConverter.map((TripEvent) evt);
        }
        throw SafeItemConverter.<RuntimeException>sneakyThrow(error);
    }

    // throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Inferring T as RuntimeException lets a checked Throwable escape without being declared;
        // if error is null, the throw raises NullPointerException instead.
        throw (T) thrown;
    }

}
