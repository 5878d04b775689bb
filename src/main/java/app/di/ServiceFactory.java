package app.di;

import app.device.socket.EmptyHolder;

/**
 * Builds a new EmptyHolder on every invoke. scope and parameters are cast and checked but never
 * read.
 */
public final class ServiceFactory extends x.q.b.k implements x.q.a.p {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        d0.b.b.m.a $receiver = (d0.b.b.m.a) scope;
        d0.b.b.j.a it = (d0.b.b.j.a) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new EmptyHolder();
    }
}
