package app.di;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.melritra.pandoraevo.ui.main.MainActivity;

/**
 * Function2 of arity 2 with no fields. It produces an explicit Intent aimed at MainActivity.
 */
public final class MainIntentAltDefinition extends Lambda implements Function2 {
    public static final MainIntentAltDefinition INSTANCE = new MainIntentAltDefinition();

    public MainIntentAltDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        d0.b.b.m.a scope = (d0.b.b.m.a) receiver;
        d0.b.b.j.a parameters = (d0.b.b.j.a) args;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        // Each call creates a new Intent, so changes made to one returned Intent do not reach
        // later ones.
        return new Intent((Context) scope.c(Reflection.a(Context.class), null, null), MainActivity.class);
    }
}
