/*
 * Builds a VibrateAction around the SelectionRepository resolved from the Koin scope.
 */
package app.di;

import app.data.repository.SelectionRepository;
import c.a.e.a.phonecache.VibrateAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class OrderDefinition extends Lambda implements Function2 {
    public static final OrderDefinition INSTANCE = new OrderDefinition();

    public OrderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // A new VibrateAction is constructed on each invoke; whether Koin reuses it depends on how
        // this lambda is registered.
        return new VibrateAction((SelectionRepository) scope.get(Reflection.getOrCreateKotlinClass(SelectionRepository.class), null, null));
    }
}
