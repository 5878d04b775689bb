/*
 * Turns a trip's statistics into display strings: the duration as hours and minutes, plus average
 * speed, maximum speed and distance, each with one decimal and a unit label. The labels come from
 * string resources chosen by the public measurementSystem field. That field starts as METRIC and
 * is read on every map call, so a caller can switch it between calls. Only ordinals 0 and 1 are
 * handled; any other makes map throw NoWhenBranchMatchedException. The numbers are formatted as
 * given, with no conversion between kilometres and miles here.
 */
package app.main.client.presentation.mapper.track;

import android.content.Context;

import app.base.mapping.Mapper;
import app.track.model.TrackStatisticsViewModel;
import app.track.model2.TrackStatistics;
import app.util.support.AppUtils;

import ru.talrolor.domain.model.MeasurementSystem;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;

public final class TripDistanceFormatter extends Mapper<TrackStatisticsViewModel, TrackStatistics> {

    /**
     * Used only to look up unit labels, so the labels follow this Context's resources.
     */
    public final Context context;

    /**
     * Ordinal 0 selects the kilometre labels and ordinal 1 the mile labels.
     */
    public MeasurementSystem measurementSystem;

    public TripDistanceFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.measurementSystem = MeasurementSystem.METRIC;
    }

    @Override
    public TrackStatisticsViewModel map(TrackStatistics trackStatistics) {
        Intrinsics.checkNotNullParameter(trackStatistics, "o2");
        // whole hours, then the remaining minutes
        int hours = (int) Math.floor(app.track.model2.TrackDurations.hours(trackStatistics.duration));
        // Minutes are the fractional part of the hours times 60, floored. A duration worth 2.75
        // hours gives hours 2 and minutes 45, shown as "02:45". Because of the flooring, leftover
        // seconds never round up to the next minute.
        String duration = AppUtils.formatArgs(new Object[]{Integer.valueOf(hours), Integer.valueOf((int) Math.floor((app.track.model2.TrackDurations.hours(trackStatistics.duration) - hours) * 60))}, 2, "%02d:%02d", "java.lang.String.format(format, *args)");
        int ordinalMeasurementSystem = this.measurementSystem.ordinal();
        String speedUnit;
        // Uses the same ordinal branching as the status formatter. Reordering or adding
        // MeasurementSystem constants breaks both switches here.
        if (ordinalMeasurementSystem != 0) {
            if (ordinalMeasurementSystem != 1) {
                throw new NoWhenBranchMatchedException();
            }
            speedUnit = this.context.getString(R.string.text_units_mile_by_hour);
        } else {
            speedUnit = this.context.getString(R.string.text_units_kilometer_by_hour);
        }
        Intrinsics.checkNotNullExpressionValue(speedUnit, "when (measurementSystem) {\n            MeasurementSystemType.METRIC -> context.getString(R.string.text_units_kilometer_by_hour)\n            MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile_by_hour)\n        }");
        int ordinalMeasurementSystem2 = this.measurementSystem.ordinal();
        String distanceUnit;
        if (ordinalMeasurementSystem2 != 0) {
            if (ordinalMeasurementSystem2 != 1) {
                throw new NoWhenBranchMatchedException();
            }
            distanceUnit = this.context.getString(R.string.text_units_mile);
        } else {
            distanceUnit = this.context.getString(R.string.text_units_kilometer);
        }
        Intrinsics.checkNotNullExpressionValue(distanceUnit, "when (measurementSystem) {\n            MeasurementSystemType.METRIC -> context.getString(R.string.text_units_kilometer)\n            MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile)\n        }");
        // One decimal place: an average speed of 42.36 renders as "42.4 " followed by the speed
        // label.
        String averageSpeedFormat = Intrinsics.stringPlus("%.1f ", speedUnit);
        String averageSpeed = AppUtils.formatArgs(new Object[]{trackStatistics.averageSpeed}, 1, averageSpeedFormat, "java.lang.String.format(this, *args)");
        String maxSpeedFormat = Intrinsics.stringPlus("%.1f ", speedUnit);
        String maxSpeed = AppUtils.formatArgs(new Object[]{trackStatistics.maxSpeed}, 1, maxSpeedFormat, "java.lang.String.format(this, *args)");
        String distanceFormat = Intrinsics.stringPlus("%.1f ", distanceUnit);
        // Distance takes the plain distance label, not the per-hour one; for example, 7.04 becomes
        // "7.0 " plus that label.
        String distance = AppUtils.formatArgs(new Object[]{trackStatistics.distance}, 1, distanceFormat, "java.lang.String.format(this, *args)");
        // The arguments go in positionally as duration, average speed, maximum speed and distance,
        // so their order must match the view model's constructor.
        return new TrackStatisticsViewModel(duration, averageSpeed, maxSpeed, distance);
    }
}
