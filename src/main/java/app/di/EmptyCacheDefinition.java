package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.push.token.FirebaseTokenResetter;

/**
 * Koin {@code single} definition for {@link FirebaseTokenResetter}.
 */
public final class EmptyCacheDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, FirebaseTokenResetter> {

    public static final EmptyCacheDefinition INSTANCE = new EmptyCacheDefinition();

    public EmptyCacheDefinition() {
        super(2);
    }

    @Override
    public FirebaseTokenResetter invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // FirebaseTokenResetter takes nothing from the scope, so no other binding is required for
        // it.
        return new FirebaseTokenResetter();
    }
}
