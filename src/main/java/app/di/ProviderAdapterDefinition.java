/*
 * Creates a PromptRequestHandler from the KeyRepository resolved in the Koin scope, the same
 * repository type ActionAdapterDefinition gives PromptKeyHandler.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.data.repository.KeyRepository;
import ru.talrolor.domain.interactor.prompt.PromptRequestHandler;

/**
 * Koin {@code single} definition for {@link PromptRequestHandler}.
 */
public final class ProviderAdapterDefinition extends Lambda<PromptRequestHandler> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, PromptRequestHandler> {

    public static final ProviderAdapterDefinition INSTANCE = new ProviderAdapterDefinition();

    public ProviderAdapterDefinition() {
        // Arity 2 matches Function2's scope and parameter arguments.
        super(2);
    }

    @Override
    public PromptRequestHandler invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // Null check on the scope before it is used.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is looked up by KClass, unqualified and without parameters; the handler
        // receives nothing else.
        return new PromptRequestHandler($this$single.get(Reflection.getOrCreateKotlinClass(KeyRepository.class), null, null));
    }
}
