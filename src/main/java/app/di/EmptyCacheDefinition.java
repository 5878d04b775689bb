/*
 * Creates a FirebaseTokenResetter with its no-argument constructor, so no dependency is pulled
 * from the Koin scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.push.token.FirebaseTokenResetter;

/**
 * Koin {@code single} definition for {@link FirebaseTokenResetter}.
 */
public final class EmptyCacheDefinition extends Lambda<FirebaseTokenResetter> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, FirebaseTokenResetter> {

    public static final EmptyCacheDefinition INSTANCE = new EmptyCacheDefinition();

    /**
     * Arity 2 is declared even though neither argument feeds the construction.
     */
    public EmptyCacheDefinition() {
        super(2);
    }

    @Override
    public FirebaseTokenResetter invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // Both arguments are only null-checked; neither is used afterwards.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new resetter is made each time Koin calls this function.
        return new FirebaseTokenResetter();
    }
}
