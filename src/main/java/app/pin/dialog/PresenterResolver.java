package app.pin.dialog;

import app.list.animation.TypedAdapter;

/**
 * Keeps only the scope owner. The qualifier and function0 passed to the constructor are not
 * stored.
 */
public final class PresenterResolver extends x.q.b.k implements x.q.a.a {
    public final d0.b.b.m.a $scopeOwner;

    public PresenterResolver(d0.b.b.m.a scopeOwner, d0.b.b.k.a qualifier,
                                                x.q.a.a function0) {
        super(0);
        this.$scopeOwner = scopeOwner;
    }

    /**
     * Each call asks the scope for a TypedAdapter, with no qualifier or parameters.
     */
    @Override
    public final Object invoke() {
        return $scopeOwner.c(x.q.b.w_2.a(TypedAdapter.class),
                null, null);
    }
}
