package app.asset.filament;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Callback that returns Koin parameters holding the flag fixed at construction.
 */
public final class FlagSupplier extends Lambda implements Function0 {
    public final boolean value;

    public FlagSupplier(boolean value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return DefinitionParametersKt.parametersOf(this.value);
    }
}
