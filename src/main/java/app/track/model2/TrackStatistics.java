package app.track.model2;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TrackStatistics {
    public final double distance;
    public final double maxSpeed;
    public final double averageSpeed;
    public final long duration;
    public final double fuelConsumption;

    /**
     * The marker is ignored and the five values are stored without range or sign checks, so
     * duration has to arrive already in raw Duration form for toString to read it.
     */
    public TrackStatistics(double distance, double maxSpeed, double averageSpeed, long duration, double fuelConsumption, DefaultConstructorMarker marker) {
        this.distance = distance;
        this.maxSpeed = maxSpeed;
        this.averageSpeed = averageSpeed;
        this.duration = duration;
        this.fuelConsumption = fuelConsumption;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackStatistics)) {
            return false;
        }
        TrackStatistics other = (TrackStatistics) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode below.
        if (Double.compare(this.distance, other.distance) != 0) {
            return false;
        }
        if (Double.compare(this.maxSpeed, other.maxSpeed) != 0) {
            return false;
        }
        if (Double.compare(this.averageSpeed, other.averageSpeed) != 0) {
            return false;
        }
        long duration = this.duration;
        long otherDuration = other.duration;
        Duration.Companion durationCompanion = Duration.Companion;
        // Durations match only when their raw longs are identical.
        return (duration == otherDuration) && Double.compare(this.fuelConsumption, other.fuelConsumption) == 0;
    }

    public int hashCode() {
        // The nested steps unfold to h(distance)*31^4 + h(maxSpeed)*31^3 + h(averageSpeed)*31^2 +
        // h(duration)*31 + h(fuelConsumption) with int wrap-around, where h(duration) is the
        // high-xor-low fold of the raw long.
        int result = Double.hashCode(this.distance) * 31;
        int withMaxSpeed = 31 * (Double.hashCode(this.maxSpeed) + result);
        int withAverageSpeed = 31 * (Double.hashCode(this.averageSpeed) + withMaxSpeed);
        long duration = this.duration;
        Duration.Companion durationCompanion = Duration.Companion;
        return Double.hashCode(this.fuelConsumption) + (31 * (withAverageSpeed + ((int) (duration ^ (duration >>> 32)))));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DeviceTrackStatistics(distance=");
        builder.append(this.distance);
        builder.append(", maxSpeed=");
        builder.append(this.maxSpeed);
        builder.append(", averageSpeed=");
        builder.append(this.averageSpeed);
        builder.append(", duration=");
        long duration = this.duration;
        Duration.Companion durationCompanion = Duration.Companion;
        String durationText;
        // Zero and the positive and negative infinite Durations get fixed text before any unit
        // arithmetic.
        if (duration == 0L) {
            durationText = "0s";
        } else if (duration == DurationKt.toDuration(Double.POSITIVE_INFINITY, DurationUnit.DAYS)) {
            durationText = "Infinity";
        } else if (duration == DurationKt.toDuration(Double.NEGATIVE_INFINITY, DurationUnit.DAYS)) {
            durationText = "-Infinity";
        } else {
            int decimals = 0;
            long absolute;
            if (duration < 0L) {
                // Negates the count while keeping the unit bit: the count is shifted out, negated,
                // shifted back and the low bit re-added. For raw -7 (millisecond flag, count -4)
                // that gives 8 + 1 = 9, which is +4 ms.
                absolute = ((int) duration & 1) + (-(duration >> 1) << 1);
            } else {
                absolute = duration;
            }
            TimeUnit unit = TimeUnit.NANOSECONDS;
            double nanos = toDouble(absolute, unit);
            // pick the display unit and the number format from the absolute value in nanoseconds
            int maxDecimals;
            boolean scientific;
            // Each unit is kept until the value would reach 1000 of it (1e12 ns is 1000 s, 6e13 ns
            // 1000 min, 3.6e15 ns 1000 h); days follow, and from 8.64e20 ns, ten million days,
            // scientific notation is used.
            if (!(nanos < 1e-06)) {
                if (nanos < 1) {
                    // Below one nanosecond the unit stays NANOSECONDS and up to seven fraction
                    // digits are allowed.
                    maxDecimals = 7;
                    scientific = false;
                } else if (!(nanos < 1000.0)) {
                    if (nanos < 1E06) {
                        unit = TimeUnit.MICROSECONDS;
                        maxDecimals = 0;
                        scientific = false;
                    } else if (nanos < 1E09) {
                        unit = TimeUnit.MILLISECONDS;
                        maxDecimals = 0;
                        scientific = false;
                    } else if (nanos < 1E12) {
                        unit = TimeUnit.SECONDS;
                        maxDecimals = 0;
                        scientific = false;
                    } else if (nanos < 6E13) {
                        unit = TimeUnit.MINUTES;
                        maxDecimals = 0;
                        scientific = false;
                    } else if (nanos < 3.6E15) {
                        unit = TimeUnit.HOURS;
                        maxDecimals = 0;
                        scientific = false;
                    } else if (!(nanos < 8.64E20)) {
                        unit = TimeUnit.DAYS;
                        maxDecimals = 0;
                        scientific = true;
                    } else {
                        unit = TimeUnit.DAYS;
                        maxDecimals = 0;
                        scientific = false;
                    }
                } else {
                    maxDecimals = 0;
                    scientific = false;
                }
            } else {
                // Lengths under 1e-6 ns are shown in seconds in scientific notation.
                unit = TimeUnit.SECONDS;
                maxDecimals = 0;
                scientific = true;
            }
            // Converted from the signed raw value, not the absolute one, so the sign survives:
            // -1500 ms picks SECONDS, becomes -1.5 and prints as -1.50s.
            double value = toDouble(duration, unit);
            StringBuilder valueBuilder = new StringBuilder();
            String formatted;
            if (scientific) {
                ThreadLocal scientificFormat = SCIENTIFIC_FORMAT;
                // The scientific format is built once per thread with pattern 0E0 and at least two
                // fraction digits, then reused; DecimalFormat is not synchronized, so each thread
                // gets its own instance.
                Object cached = scientificFormat.get();
                if (cached == null) {
                    DecimalFormat newFormat = new DecimalFormat("0E0", NEGATIVE_EXP_SYMBOLS);
                    cached = newFormat;
                    newFormat.setMinimumFractionDigits(2);
                    scientificFormat.set(cached);
                }
                DecimalFormat format = (DecimalFormat) cached;
                // Values strictly between -1 and 1 get the separator e, because the formatter
                // already writes the minus of a negative exponent; all others get e+, so 1.5e7
                // prints as 1.50e+7 and 2.5e-7 as 2.50e-7.
                format.setDecimalFormatSymbols(!(value >= 1) && !(value <= -1) ? NEGATIVE_EXP_SYMBOLS : POSITIVE_EXP_SYMBOLS);
                formatted = format.format(value);
            } else if (maxDecimals > 0) {
                // Only the sub-nanosecond branch sets maxDecimals, so this builds a fresh format
                // with no forced decimals and at most seven: 0.25 prints as 0.25.
                DecimalFormat format = formatForDecimals(0);
                format.setMaximumFractionDigits(maxDecimals);
                formatted = format.format(value);
            } else {
                double abs = Math.abs(value);
                // Fewer decimals as the value grows, about three significant digits: 5.25 keeps
                // two (5.25), 42.0 keeps one (42.0), 250 keeps none (250).
                if (abs < 1) {
                    decimals = 3;
                } else if (abs < 10) {
                    decimals = 2;
                } else if (abs < 100) {
                    decimals = 1;
                }
                ThreadLocal<DecimalFormat>[] precisionFormats = PRECISION_FORMATS;
                DecimalFormat format;
                // decimals indexes the four per-thread caches, and each slot is filled on its
                // first use in each thread; a count beyond the array gets an uncached format.
                if (decimals < precisionFormats.length) {
                    ThreadLocal local = precisionFormats[decimals];
                    Object cached = local.get();
                    if (cached == null) {
                        cached = formatForDecimals(decimals);
                        local.set(cached);
                    }
                    format = (DecimalFormat) cached;
                } else {
                    format = formatForDecimals(decimals);
                }
                formatted = format.format(value);
            }
            valueBuilder.append(formatted);
            String shortName;
            // Every unit assigned above has a case here; the default throws IllegalStateException
            // for any other TimeUnit.
            switch (unit) {
                case NANOSECONDS:
                    shortName = "ns";
                    break;
                case MICROSECONDS:
                    shortName = "us";
                    break;
                case MILLISECONDS:
                    shortName = "ms";
                    break;
                case SECONDS:
                    shortName = "s";
                    break;
                case MINUTES:
                    shortName = "m";
                    break;
                case HOURS:
                    shortName = "h";
                    break;
                case DAYS:
                    shortName = "d";
                    break;
                default:
                    throw new IllegalStateException("Unknown unit: " + unit);
            }
            // For 90 s, nanos of 9e10 picks SECONDS, and 90.0 gets one decimal, giving 90.0s.
            durationText = valueBuilder.append(shortName).toString();
        }
        builder.append(durationText);
        builder.append(", fuelConsumption=");
        builder.append(this.fuelConsumption);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Per-thread cache for the scientific format, filled lazily in toString.
     */
    private static final ThreadLocal<DecimalFormat> SCIENTIFIC_FORMAT = new ThreadLocal<>();
    /**
     * Four per-thread caches indexed by decimal count 0 to 3; the array starts as nulls, so the
     * static block fills each slot with a ThreadLocal.
     */
    private static final ThreadLocal<DecimalFormat>[] PRECISION_FORMATS = new ThreadLocal[4];
    /**
     * Root-locale symbols, so the decimal separator is a dot; the two instances differ only in the
     * exponent separator set below.
     */
    private static final DecimalFormatSymbols NEGATIVE_EXP_SYMBOLS = DecimalFormatSymbols.getInstance(Locale.ROOT);
    private static final DecimalFormatSymbols POSITIVE_EXP_SYMBOLS = DecimalFormatSymbols.getInstance(Locale.ROOT);

    static {
        for (int i = 0; i < PRECISION_FORMATS.length; i++) {
            PRECISION_FORMATS[i] = new ThreadLocal<>();
        }
        NEGATIVE_EXP_SYMBOLS.setExponentSeparator("e");
        POSITIVE_EXP_SYMBOLS.setExponentSeparator("e+");
    }

    /**
     * Builds pattern 0 with root symbols; a positive count sets the minimum fraction digits, which
     * also raises the maximum, so exactly that many are printed: 2 turns 3.14159 into 3.14.
     */
    private static DecimalFormat formatForDecimals(int decimals) {
        DecimalFormat format = new DecimalFormat("0", NEGATIVE_EXP_SYMBOLS);
        if (decimals > 0) {
            format.setMinimumFractionDigits(decimals);
        }
        return format;
    }

    /**
     * The value of a kotlin.time.Duration held in its raw form (nanoseconds, or milliseconds when
     * the low bit is set, shifted left by one) in the given unit.
     */
    private static double toDouble(long raw, TimeUnit unit) {
        boolean inMillis = (raw & 1) == 1;
        long value = raw >> 1;
        // The low bit picks milliseconds or nanoseconds and the rest is the count; the TimeUnit
        // maps to a DurationUnit by constant name. Raw 9 is 4 ms, which gives 0.004 in SECONDS.
        return Duration.Companion.convert(value, inMillis ? DurationUnit.MILLISECONDS : DurationUnit.NANOSECONDS, DurationUnit.valueOf(unit.name()));
    }

}
