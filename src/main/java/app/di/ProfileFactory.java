package app.di;

import app.client.domain.repository.phone.PhoneSyncRepository;
import c.a.e.a.phonecache.CachePhoneSync;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Holds no fields; every invoke returns a fresh CachePhoneSync.
 */
public final class ProfileFactory extends Lambda implements Function2 {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    public ProfileFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // Throws ClassCastException if the receiver is not a Scope.
        return new CachePhoneSync((PhoneSyncRepository) single.c(Reflection.a(PhoneSyncRepository.class), null, null));
    }
}
