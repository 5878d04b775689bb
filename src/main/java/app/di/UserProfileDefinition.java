/*
 * Creates CachePhoneDelete backed by the SessionState resolved from the Koin scope.
 */
package app.di;

import app.session.state.SessionState;
import c.a.e.a.phonecache.CachePhoneDelete;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class UserProfileDefinition extends Lambda implements Function2 {
    public static final UserProfileDefinition INSTANCE = new UserProfileDefinition();

    public UserProfileDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // SessionState is fetched by type with no qualifier; the definition parameters play no
        // part in building the result.
        return new CachePhoneDelete((SessionState) scope.get(Reflection.getOrCreateKotlinClass(SessionState.class), null, null));
    }
}
