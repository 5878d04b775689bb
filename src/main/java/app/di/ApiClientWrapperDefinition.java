/*
 * Wraps the OAuthApi resolved from the Koin scope in a new NetworkAuthSourceImpl; the definition
 * parameters are not used.
 */
package app.di;

import app.network.account.NetworkAuthSourceImpl;
import app.device.socket.OAuthApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ApiClientWrapperDefinition extends Lambda implements Function2 {
    public static final ApiClientWrapperDefinition INSTANCE = new ApiClientWrapperDefinition();

    public ApiClientWrapperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // OAuthApi is looked up by type with no qualifier, so an unqualified OAuthApi definition
        // has to be reachable from this scope or the lookup fails.
        return new NetworkAuthSourceImpl((OAuthApi) scope.get(Reflection.getOrCreateKotlinClass(OAuthApi.class), null, null));
    }
}
