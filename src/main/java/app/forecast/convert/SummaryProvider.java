/*
 * Creates a new ReadingConverter on each invoke; ItemConverter's summaryConverter lazy uses it,
 * once first needed, to convert object events.
 */
package app.forecast.convert;

import app.forecast.convert.reading.ReadingConverter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SummaryProvider extends Lambda implements Function0 {
    public static final SummaryProvider INSTANCE = new SummaryProvider();

    public SummaryProvider() {
        super(0);
    }

    @Override
    public ReadingConverter invoke() {
        return new ReadingConverter();
    }
}
