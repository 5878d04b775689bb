/*
 * Creates a PhoneSync backed by the UserRepository resolved from the Koin scope.
 */
package app.di;

import app.data.repository.UserRepository;
import c.a.e.a.phonecache.PhoneSync;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class InfoServiceDefinition extends Lambda implements Function2 {
    public static final InfoServiceDefinition INSTANCE = new InfoServiceDefinition();

    public InfoServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Only the unqualified UserRepository binding is consulted, and the definition parameters
        // passed to invoke are never read.
        return new PhoneSync((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
