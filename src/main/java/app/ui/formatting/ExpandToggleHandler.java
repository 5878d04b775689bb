package app.ui.formatting;

import x.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps no state, so the one shared INSTANCE serves every caller.
 */
public final class ExpandToggleHandler extends Lambda implements Function1<Boolean, Unit> {
    public static final ExpandToggleHandler INSTANCE = new ExpandToggleHandler();

    public ExpandToggleHandler() {
        super(1);
    }

    @Override // x.q.a.Function1
    public Unit invoke(Boolean bool) {
        // The flag is only unboxed, so a null Boolean throws NullPointerException.
        bool.booleanValue();
        return Unit.INSTANCE;
    }
}
