package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.account.interactor.GetCachedAccountUseCase;
import app.network.state.NetworkStatusProvider;

/**
 * Koin {@code single} definition for {@link GetCachedAccountUseCase}.
 */
public final class ParserDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, GetCachedAccountUseCase> {

    public static final ParserDefinition INSTANCE = new ParserDefinition();

    public ParserDefinition() {
        super(2);
    }

    @Override
    public GetCachedAccountUseCase invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // GetCachedAccountUseCase depends only on the scope's NetworkStatusProvider. That provider
        // must be declared before this use case is first requested, or creation fails.
        return new GetCachedAccountUseCase($this$single.c(Reflection.a(NetworkStatusProvider.class), null, null));
    }
}
