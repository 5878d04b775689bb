package app.di;

import android.content.Context;

import app.cache.repository.SoundSelector;
import app.prefs.storage.SoundPlayer;

/**
 * Builds a SoundSelector from the Context and a SoundPlayer. Both are resolved, in that order,
 * before the constructor runs.
 */
public final class ContextRepoDefinition extends x.q.b.k implements x.q.a.p {
    public static final ContextRepoDefinition INSTANCE = new ContextRepoDefinition();

    public ContextRepoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new SoundSelector((Context) single.c(x.q.b.w_2.a(Context.class), null, null),
                (SoundPlayer) single.c(x.q.b.w_2.a(SoundPlayer.class), null, null));
    }
}
