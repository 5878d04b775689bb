package app.di;

import android.content.Context;
import android.content.Intent;

import ru.melritra.pandoraevo.ui.main.MainActivity;

/**
 * Produces an explicit Intent that names MainActivity directly, so no intent filter matching is
 * involved. Each call returns a new Intent.
 */
public final class MainActivityIntentDefinition extends x.q.b.k implements x.q.a.p {
    public static final MainActivityIntentDefinition INSTANCE = new MainActivityIntentDefinition();

    public MainActivityIntentDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new Intent((Context) single.c(x.q.b.w_2.a(Context.class), null, null), MainActivity.class);
    }
}
