/*
 * Koin definition body that builds a CachePhoneSync around the SessionState resolved from the
 * receiver scope. The parameters argument is ignored.
 */
package app.di;

import app.session.state.SessionState;
import c.a.e.a.phonecache.CachePhoneSync;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileFactory extends Lambda implements Function2 {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    public ProfileFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // The lookup is by the SessionState type, with no qualifier and no parameters.
        return new CachePhoneSync((SessionState) single.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null));
    }
}
