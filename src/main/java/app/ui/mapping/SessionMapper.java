/*
 * Converts a TrackSegment into a WorkoutEvent and copies its fields. It adds an "HH:MM" text for
 * the time from startTime to timestamp and the measurement system from the units.
 */
package app.ui.mapping;

import ru.talrolor.domain.model.MeasurementUnits;

import app.base.mapping.Mapper;

import app.device.history.TrackSegment;

import app.model.activity.workout.WorkoutEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SessionMapper extends Mapper<WorkoutEvent, TrackSegment> {
    public final int millisPerSecond;
    public final int minutesPerHour;
    public final int secondsPerHour;
    public final int secondsPerMinute;
    public MeasurementUnits units;

    public SessionMapper(MeasurementUnits measurementUnits) {
        Intrinsics.checkNotNullParameter(measurementUnits, "measurementUnits");
        this.units = measurementUnits;
        this.secondsPerHour = 3600;
        this.secondsPerMinute = 60;
        this.minutesPerHour = 60;
        this.millisPerSecond = 1000;
    }

    @Override
    public WorkoutEvent map(TrackSegment obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The long division truncates the milliseconds. For example, 5,430,500 ms gives 5430
        // seconds.
        long seconds = (obj.timestamp.getTime() - obj.startTime.getTime()) / this.millisPerSecond;
        // seconds / 3600 is already integer division, so floor changes nothing. For example, 5430
        // gives 1.
        int hours = (int) Math.floor(seconds / this.secondsPerHour);
        // Whole minutes are reduced modulo 60. For example, 5430 / 60 is 90, and 90 % 60 is 30,
        // which gives "01:30".
        int minutes = (int) Math.floor(seconds / this.secondsPerMinute % this.minutesPerHour);
        // Hours above 99 print with more digits. If timestamp is before startTime, the parts are
        // negative. String.format uses the default locale for its digits.
        return new WorkoutEvent(obj.id, obj.timestamp, obj.startTime, obj.deviceId, obj.distanceMeters, obj.averageSpeed, String.format("%02d:%02d", hours, minutes), obj.maxSpeed, this.units.measurementSystemType, obj.energyUsed, obj.score, obj.fuelUsed, obj.idleTime);
    }
}
