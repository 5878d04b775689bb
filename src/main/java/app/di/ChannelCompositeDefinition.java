/*
 * Koin definition that builds a SignInUseCase from three repositories resolved out of the same
 * scope. AuthRepository, DeviceRepository and UserRepository are passed to the constructor in that
 * order.
 */
package app.di;

import app.data.repository.AuthRepository;
import app.data.repository.DeviceRepository;
import app.data.repository.UserRepository;
import app.account.interactor.SignInUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChannelCompositeDefinition extends Lambda implements Function2 {
    public static final ChannelCompositeDefinition INSTANCE = new ChannelCompositeDefinition();

    public ChannelCompositeDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        // Both checks enforce the Kotlin non-null contract on the receiver scope and the
        // definition parameters. The parameters are checked but never read afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get resolves by class with no qualifier, so an unqualified binding must exist for
        // every one of the three types or Koin fails the lookup.
        return new SignInUseCase((AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (DeviceRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
