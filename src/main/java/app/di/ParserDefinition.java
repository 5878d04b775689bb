/*
 * Provides a GetCachedAccountUseCase built from the NetworkStatusProvider resolved in the calling
 * Koin scope; that provider is its only input.
 */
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
public final class ParserDefinition extends Lambda<GetCachedAccountUseCase> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, GetCachedAccountUseCase> {

    /**
     * One shared function object, since invoke reads no fields.
     */
    public static final ParserDefinition INSTANCE = new ParserDefinition();

    public ParserDefinition() {
        super(2);
    }

    @Override
    public GetCachedAccountUseCase invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // NetworkStatusProvider is looked up by KClass with no qualifier and no parameters; Koin
        // throws if there is no matching definition.
        return new GetCachedAccountUseCase($this$single.get(Reflection.getOrCreateKotlinClass(NetworkStatusProvider.class), null, null));
    }
}
