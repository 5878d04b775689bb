/*
 * Builds a GeoZoneRepository over the GeoZoneApi found in the Koin scope, so the API definition
 * must be present in the same graph.
 */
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
public final class ConfigHolderDefinition extends Lambda<GeoZoneRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, GeoZoneRepository> {

    /**
     * One instance suffices because invoke reads no fields.
     */
    public static final ConfigHolderDefinition INSTANCE = new ConfigHolderDefinition();

    public ConfigHolderDefinition() {
        super(2);
    }

    @Override
    public GeoZoneRepository invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // getOrCreateKotlinClass converts the Java class to the KClass key that Koin's get
        // resolves; the two nulls mean no qualifier and no parameters.
        return new GeoZoneRepository($this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GeoZoneApi.class), null, null));
    }
}
