package app.di;

import app.account.interactor.IsUserLoggedInUseCase;
import app.data.repository.AuthRepository;
import app.data.repository.ToggleRepository;

/**
 * Builds IsUserLoggedInUseCase. The lookups must stay in this order to match the constructor:
 * ToggleRepository first, then AuthRepository.
 */
public final class DualDependencyDefinition extends x.q.b.k implements x.q.a.p {
    public static final DualDependencyDefinition INSTANCE = new DualDependencyDefinition();

    public DualDependencyDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new IsUserLoggedInUseCase((ToggleRepository) single.c(x.q.b.w_2.a(ToggleRepository.class), null, null),
                (AuthRepository) single.c(x.q.b.w_2.a(AuthRepository.class), null, null));
    }
}
