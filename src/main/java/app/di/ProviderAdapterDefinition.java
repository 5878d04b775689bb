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
public final class ProviderAdapterDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, PromptRequestHandler> {

    public static final ProviderAdapterDefinition INSTANCE = new ProviderAdapterDefinition();

    public ProviderAdapterDefinition() {
        super(2);
    }

    @Override
    public PromptRequestHandler invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // PromptRequestHandler takes the scope's KeyRepository, the same unqualified binding
        // PromptKeyHandler uses. If KeyRepository is undeclared, both definitions fail on first
        // request.
        return new PromptRequestHandler($this$single.c(Reflection.a(KeyRepository.class), null, null));
    }
}
