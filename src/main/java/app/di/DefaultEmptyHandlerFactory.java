package app.di;

import app.list.BindingViewHolderFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new BindingViewHolderFactory on each invoke. It takes no dependency, but null
 * parameters still throw first.
 */
public final class DefaultEmptyHandlerFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final DefaultEmptyHandlerFactory INSTANCE = new DefaultEmptyHandlerFactory();

    public DefaultEmptyHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BindingViewHolderFactory();
    }
}
