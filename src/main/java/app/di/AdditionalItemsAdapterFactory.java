package app.di;

/**
 * Builds an AdditionalItemsAdapter from the receiving scope's ViewTypeMapper; the receiver is
 * labelled "$this$scoped".
 */
public final class AdditionalItemsAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AdditionalItemsAdapterFactory INSTANCE = new AdditionalItemsAdapterFactory();

    public AdditionalItemsAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope scoped = (org.koin.core.scope.Scope) receiver;
        // Other argument types throw ClassCastException here.
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(scoped, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        return new app.settings.control.adapter.AdditionalItemsAdapter((app.list.ViewTypeMapper) scoped.c(kotlin.jvm.internal.Reflection.a(app.list.ViewTypeMapper.class), null, null));
    }
}
