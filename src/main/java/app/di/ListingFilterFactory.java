package app.di;

import app.data.repository.NameRepository;
import app.device.usecase.SavePin;

/**
 * Builds a SavePin use case from the NameRepository obtained via c(); the second argument feeds
 * only the x.q.b.j.e call.
 */
public final class ListingFilterFactory extends x.q.b.k implements x.q.a.p {
    public static final ListingFilterFactory INSTANCE = new ListingFilterFactory();

    public ListingFilterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new SavePin((NameRepository) $this$single2.c(x.q.b.w_2.a(NameRepository.class), null, null));
    }
}
