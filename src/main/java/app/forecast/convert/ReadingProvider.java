/*
 * Creates a new TrackItemMapper on each invoke; ItemConverter's readingConverter lazy uses it to
 * map closed trips into their second, item event.
 */
package app.forecast.convert;

import app.network.mapper.track.TrackItemMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadingProvider extends Lambda implements Function0 {
    public static final ReadingProvider INSTANCE = new ReadingProvider();

    public ReadingProvider() {
        super(0);
    }

    @Override
    public TrackItemMapper invoke() {
        return new TrackItemMapper();
    }
}
