package app.di;

import app.auth.usecase.GetAuthToken;
import app.data.repository.AuthRepository;

/**
 * Builds GetAuthToken over AuthRepository. DualDependencyDefinition passes the same type as the
 * second argument to IsUserLoggedInUseCase.
 */
public final class ConfigServiceDefinition extends x.q.b.k implements x.q.a.p {
    public static final ConfigServiceDefinition INSTANCE = new ConfigServiceDefinition();

    public ConfigServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new GetAuthToken((AuthRepository) single.c(x.q.b.w_2.a(AuthRepository.class), null, null));
    }
}
