/*
 * Creates a new TrackSummaryMapper on each invoke; ItemConverter hands INSTANCE to a Kotlin lazy,
 * which builds its trip summary converter on first use.
 */
package app.forecast.convert;

import app.network.mapper.track.TrackSummaryMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailProvider extends Lambda implements Function0 {
    public static final DetailProvider INSTANCE = new DetailProvider();

    public DetailProvider() {
        super(0);
    }

    @Override
    public TrackSummaryMapper invoke() {
        return new TrackSummaryMapper();
    }
}
