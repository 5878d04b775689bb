package app.di;

import app.data.repository.AuthRepository;
import app.data.repository.DeviceRepository;
import app.data.repository.UserRepository;
import app.account.interactor.SignInUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function2 of arity 2 with no fields. It builds a SignInUseCase from three repositories.
 */
public final class ChannelCompositeDefinition extends Lambda implements Function2 {
    public static final ChannelCompositeDefinition INSTANCE = new ChannelCompositeDefinition();

    public ChannelCompositeDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        d0.b.b.m.a scope = (d0.b.b.m.a) receiver;
        d0.b.b.j.a parameters = (d0.b.b.j.a) args;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        // Arguments are evaluated left to right: AuthRepository, then DeviceRepository, then
        // UserRepository. A throwing request stops the later ones and no SignInUseCase is created.
        return new SignInUseCase((AuthRepository) scope.c(Reflection.a(AuthRepository.class), null, null), (DeviceRepository) scope.c(Reflection.a(DeviceRepository.class), null, null), (UserRepository) scope.c(Reflection.a(UserRepository.class), null, null));
    }
}
