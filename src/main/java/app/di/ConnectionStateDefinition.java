package app.di;

import app.data.repository.ActionRepository;
import ru.talrolor.domain.interactor.sound.SoundStateHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function2 of arity 2 with no fields, so the shared INSTANCE serves every call.
 */
public final class ConnectionStateDefinition extends Lambda implements Function2 {
    public static final ConnectionStateDefinition INSTANCE = new ConnectionStateDefinition();

    public ConnectionStateDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        d0.b.b.m.a scope = (d0.b.b.m.a) receiver;
        d0.b.b.j.a parameters = (d0.b.b.j.a) args;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        // Each call builds a new SoundStateHandler around the ActionRepository requested without a
        // qualifier.
        return new SoundStateHandler((ActionRepository) scope.c(Reflection.a(ActionRepository.class), null, null));
    }
}
