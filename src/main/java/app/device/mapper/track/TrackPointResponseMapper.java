/*
 * Builds a TrackPoint from a live track segment packet the same way TrackPointMapper does. The
 * time in seconds is multiplied by 1000 for the Date, and coordinates, speed and course are copied
 * unscaled, unlike the track mappers' start and end points.
 */
package app.device.mapper.track;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.base.mapping.Mapper;
import app.tracker.event.EventData.TrackData;
import app.track.model2.TrackPoint;
import app.geo.location.Coordinates;

/**
 * Конвертер между пакетом трекового сегмента и моделью сегмента
 */
public final class TrackPointResponseMapper extends Mapper<TrackPoint, TrackData> {
    @Override
    public TrackPoint map(TrackData segment) {
        Intrinsics.checkNotNullParameter(segment, "o2");
        return new TrackPoint(
                new Date(segment.getTime() * 1000),
                new Coordinates(segment.getLatitude(), segment.getLongitude()),
                segment.getSpeed(),
                segment.getCourse()
        );
    }
}
