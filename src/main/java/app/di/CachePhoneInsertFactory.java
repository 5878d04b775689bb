/*
 * Builds CachePhoneInsert on top of the SessionState taken from the receiving Koin scope.
 */
package app.di;

public final class CachePhoneInsertFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CachePhoneInsertFactory INSTANCE = new CachePhoneInsertFactory();

    public CachePhoneInsertFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        // invoke casts its untyped arguments to Scope and DefinitionParameters. A receiver of any
        // other type fails with ClassCastException before the null checks run.
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // SessionState is requested by type with no qualifier, and the new object is returned only
        // after that lookup succeeds.
        return new c.a.e.a.phonecache.CachePhoneInsert((app.session.state.SessionState) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.session.state.SessionState.class), null, null));
    }
}
