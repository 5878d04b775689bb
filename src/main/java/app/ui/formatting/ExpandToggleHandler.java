/*
 * A Kotlin one-argument function, shared through INSTANCE, that takes a Boolean, discards it and
 * returns Unit.
 */
package app.ui.formatting;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ExpandToggleHandler extends Lambda implements Function1 {
    public static final ExpandToggleHandler INSTANCE = new ExpandToggleHandler();

    public ExpandToggleHandler() {
        super(1);
    }

    @Override // x.q.a.Function1
    public Object invoke(Object value) {
        // A non-Boolean argument fails this cast, and unboxing a null throws NullPointerException.
        Boolean bool = (Boolean) value;
        bool.booleanValue();
        return Unit.INSTANCE;
    }
}
