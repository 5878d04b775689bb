/*
 * Creates a PromptKeyHandler whose only constructor argument is the KeyRepository resolved from
 * the Koin scope that invokes it.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.data.repository.KeyRepository;
import ru.talrolor.domain.interactor.prompt.PromptKeyHandler;

/**
 * Koin {@code single} definition for {@link PromptKeyHandler}.
 */
public final class ActionAdapterDefinition extends Lambda<PromptKeyHandler> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, PromptKeyHandler> {

    public static final ActionAdapterDefinition INSTANCE = new ActionAdapterDefinition();

    public ActionAdapterDefinition() {
        // Arity 2 tells the Kotlin Lambda base that this function takes the scope and the
        // parameter holder.
        super(2);
    }

    @Override
    public PromptKeyHandler invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is keyed by its KClass, with no qualifier and no definition parameters;
        // the it argument is otherwise unused.
        return new PromptKeyHandler($this$single.get(Reflection.getOrCreateKotlinClass(KeyRepository.class), null, null));
    }
}
