package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.geozone.source.GeoZoneApi;
import app.geozone.source.GeoZoneRepository;

/**
 * Koin {@code single} definition for {@link GeoZoneRepository}.
 */
public final class ConfigHolderDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, GeoZoneRepository> {

    public static final ConfigHolderDefinition INSTANCE = new ConfigHolderDefinition();

    public ConfigHolderDefinition() {
        super(2);
    }

    @Override
    public GeoZoneRepository invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // GeoZoneApi comes from this scope without a qualifier. It must be declared by the time
        // GeoZoneRepository is first requested, or creation fails.
        return new GeoZoneRepository($this$single.c(Reflection.a(GeoZoneApi.class), null, null));
    }
}
