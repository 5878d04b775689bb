/*
 * Builds a SoundPlayer from the Context registered in the Koin scope.
 */
package app.di;

import android.content.Context;
import app.prefs.storage.SoundPlayer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class NetworkInfoDefinition extends Lambda implements Function2 {
    public static final NetworkInfoDefinition INSTANCE = new NetworkInfoDefinition();

    public NetworkInfoDefinition() {
        // Tells Kotlin's Lambda base that this function takes two arguments, the Scope and the
        // definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new SoundPlayer((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
