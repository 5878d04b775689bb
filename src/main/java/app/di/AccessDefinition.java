package app.di;

import app.data.repository.UserRepository;
import c.a.e.a.phonecache.GetAllAvailableMapTypesUseCase;

/**
 * Builds GetAllAvailableMapTypesUseCase from UserRepository. PairedServiceDefinition supplies the
 * same type to UpdatePushTokenUseCase.
 */
public final class AccessDefinition extends x.q.b.k implements x.q.a.p {
    public static final AccessDefinition INSTANCE = new AccessDefinition();

    public AccessDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new GetAllAvailableMapTypesUseCase((UserRepository) single.c(x.q.b.w_2.a(UserRepository.class), null, null));
    }
}
