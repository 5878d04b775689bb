/*
 * Formats one track point for display: its time as HH:mm, its speed rounded to a whole number with
 * a speed label, and its bearing value rounded and followed by a percent sign. The speed label
 * comes from string resources chosen by the public measurementSystem field, which defaults to
 * METRIC and is read on each map call. Ordinal 0 gives the kilometre-per-hour label and ordinal 1
 * the mile-per-hour label; any other value throws NoWhenBranchMatchedException.
 */
package app.main.client.presentation.mapper.track;

import android.content.Context;

import app.track.model.TrackInfoViewModel;
import app.track.model2.TrackPoint;
import app.base.mapping.Mapper;
import app.util.support.AppUtils;

import ru.talrolor.domain.model.MeasurementSystem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;

public final class TripStatusFormatter extends Mapper<TrackInfoViewModel, TrackPoint> {

    public final Context context;

    public MeasurementSystem measurementSystem;

    public TripStatusFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.measurementSystem = MeasurementSystem.METRIC;
    }

    @Override
    public TrackInfoViewModel map(TrackPoint trackPoint) {
        Intrinsics.checkNotNullParameter(trackPoint, "o2");
        Date date = trackPoint.time;
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter("HH:mm", "format");
        // A new formatter is created on each call, so concurrent map calls never share one
        // SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        // Fixing GMT makes the text independent of the device's time zone: a point at 14:05 UTC
        // shows as "14:05" everywhere.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String startTime = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(startTime, "formatter.format(this)");
        int ordinalMeasurementSystem = this.measurementSystem.ordinal();
        String speedUnit;
        if (ordinalMeasurementSystem != 0) {
            if (ordinalMeasurementSystem != 1) {
                throw new NoWhenBranchMatchedException();
            }
            speedUnit = this.context.getString(R.string.text_units_mile_by_hour);
        } else {
            speedUnit = this.context.getString(R.string.text_units_kilometer_by_hour);
        }
        Intrinsics.checkNotNullExpressionValue(speedUnit, "when(measurementSystem){\n            MeasurementSystemType.METRIC -> context.getString(R.string.text_units_kilometer_by_hour)\n            MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile_by_hour)\n        }");
        // %.0f rounds to whole units, so a speed of 59.6 shows as "60 " followed by the label.
        String unitsFormat = Intrinsics.stringPlus("%.0f ", speedUnit);
        String speed = AppUtils.formatArgs(new Object[]{trackPoint.speed}, 1, unitsFormat, "java.lang.String.format(this, *args)");
        // %% emits a literal percent sign, so a bearing of 87.4 shows as "87%".
        String percentage = AppUtils.formatArgs(new Object[]{trackPoint.bearing}, 1, "%.0f%%", "java.lang.String.format(this, *args)");
        return new TrackInfoViewModel(startTime, speed, percentage);
    }
}
