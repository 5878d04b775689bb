package app.di;

public final class ConstantIntProvider extends x.q.b.k implements x.q.a.p {
    public static final ConstantIntProvider INSTANCE = new ConstantIntProvider();

    public ConstantIntProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        d0.b.b.m.a $receiver = (d0.b.b.m.a) scope;
        d0.b.b.j.a it = (d0.b.b.j.a) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Always returns 2 boxed to Integer. Autoboxing caches small values, so every call yields
        // the same Integer instance.
        return 2;
    }
}
