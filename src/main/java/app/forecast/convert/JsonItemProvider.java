/*
 * Creates a new JsonItemConverter on each invoke; ItemConverter wraps INSTANCE in a Kotlin lazy so
 * its position converter is built on first use.
 */
package app.forecast.convert;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JsonItemProvider extends Lambda implements Function0 {
    public static final JsonItemProvider INSTANCE = new JsonItemProvider();

    public JsonItemProvider() {
        super(0);
    }

    @Override
    public JsonItemConverter invoke() {
        return new JsonItemConverter();
    }
}
