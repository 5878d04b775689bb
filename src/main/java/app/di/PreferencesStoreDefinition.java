package app.di;

import android.content.SharedPreferences;

import app.prefs.storage.SharedPrefsStore;

/**
 * Builds a SharedPrefsStore around the SharedPreferences looked up with no qualifier. Each
 * invocation creates a new wrapper.
 */
public final class PreferencesStoreDefinition extends x.q.b.k implements x.q.a.p {
    public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

    public PreferencesStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new SharedPrefsStore((SharedPreferences) single.c(x.q.b.w_2.a(SharedPreferences.class), null, null));
    }
}
