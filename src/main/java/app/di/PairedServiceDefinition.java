package app.di;

import app.account.interactor.SendPushTokenUseCase;
import app.account.interactor.UpdatePushTokenUseCase;
import app.data.repository.UserRepository;

/**
 * Builds an UpdatePushTokenUseCase. The lookups must stay in this order to match its constructor:
 * UserRepository, then SendPushTokenUseCase.
 */
public final class PairedServiceDefinition extends x.q.b.k implements x.q.a.p {
    public static final PairedServiceDefinition INSTANCE = new PairedServiceDefinition();

    public PairedServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // Both arguments are resolved before the constructor runs, so a failed lookup never leaves
        // a half-built use case.
        return new UpdatePushTokenUseCase((UserRepository) single.c(x.q.b.w_2.a(UserRepository.class), null, null),

                (SendPushTokenUseCase) single.c(x.q.b.w_2.a(SendPushTokenUseCase.class), null, null));
    }
}
