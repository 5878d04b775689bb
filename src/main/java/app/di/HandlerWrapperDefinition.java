/*
 * Builds a GeoZoneByIdUseCase on top of the GeoZoneSource registered in Koin, so the use case
 * receives whatever object is bound to that type.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.geo.usecase.GeoZoneByIdUseCase;
import app.geozone.source.GeoZoneSource;

/**
 * Koin {@code single} definition for {@link GeoZoneByIdUseCase}.
 */
public final class HandlerWrapperDefinition extends Lambda<GeoZoneByIdUseCase> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, GeoZoneByIdUseCase> {

    public static final HandlerWrapperDefinition INSTANCE = new HandlerWrapperDefinition();

    public HandlerWrapperDefinition() {
        super(2);
    }

    @Override
    public GeoZoneByIdUseCase invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // A null scope fails here, before the lookup below.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup key is GeoZoneSource's KClass; the nulls request the unnamed binding with no
        // parameters.
        return new GeoZoneByIdUseCase($this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GeoZoneSource.class), null, null));
    }
}
