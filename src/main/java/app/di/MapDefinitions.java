/*
 * Fills one Koin module, mapModule, with nine root-scope definitions when the class is
 * initialised: eight singles and one factory. The definition objects are only stored here. Koin
 * invokes each one later, with the resolving scope, the first time its type is requested, and only
 * once mapModule has been loaded into a started Koin application.
 */
package app.di;

import android.content.Context;

import app.data.repository.CatalogRepository;
import app.data.repository.CatalogRepositoryImpl;
import app.data.repository.ReportRepository;
import app.device.usecase.GetAlarmDeviceById;
import app.devicemap.ServiceAdapter;
import app.geo.usecase.GeoZoneByIdUseCase;
import app.geozone.source.GeoZoneApi;
import app.geozone.source.GeoZoneRepository;
import app.geozone.source.GeoZoneSource;
import app.main.client.presentation.mapper.track.TripDistanceFormatter;
import app.main.client.presentation.mapper.track.TripStatusFormatter;
import app.track.model.TrackFormatter;
import c.a.e.a.gps.GpsUpdates;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;
import ru.talrolor.domain.interactor.device.DeviceProfileIdHandler;
import ru.talrolor.domain.interactor.device.DeviceTrackHandler;

/**
 * The device map module: the map's use cases, geozones, event addresses, GPS state and the event
 * card's states adapter, one a line.
 */
public final class MapDefinitions {
    /**
     * Both flags are false, so no single is built eagerly at start and no definition may replace
     * an earlier one. define passes the same two flags to every bean.
     */
    public static final Module mapModule = new Module(false, false);

    static {
        define(GpsUpdates.class, RequestAdapterFactory.INSTANCE, Kind.Single);
        define(DeviceProfileIdHandler.class, PurchaseRepositoryFactory.INSTANCE, Kind.Single);
        define(DeviceTrackHandler.class, PurchaseServiceFactory.INSTANCE, Kind.Single);
        define(GetAlarmDeviceById.class, PaymentDefinition.INSTANCE, Kind.Single);
        define(GeoZoneByIdUseCase.class, HandlerWrapperDefinition.INSTANCE, Kind.Single);
        // The trailing GeoZoneSource lets this one single answer lookups of either type with the
        // same instance.
        define(GeoZoneRepository.class, ConfigHolderDefinition.INSTANCE, Kind.Single, GeoZoneSource.class);
        define(GeoZoneApi.class, DeviceStatusDefinition.INSTANCE, Kind.Single);
        define(ReportRepository.class, ReportControllerFactory.INSTANCE, Kind.Single);
        // With the Factory kind, each lookup runs the definition again and returns a new
        // ServiceAdapter.
        define(ServiceAdapter.class, ScopedMeterDefinition.INSTANCE, Kind.Factory);
    }

    /** Adds a definition of type, also bound to the secondary types, to the module's root scope. */
    public static void define(Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition, Kind kind, Class<?>... secondaryTypes) {
        ScopeDefinition rootScope = mapModule.getRootScope();
        java.util.List<KClass<?>> secondary = new java.util.ArrayList<>();
        for (Class<?> secondaryType : secondaryTypes) secondary.add(Reflection.getOrCreateKotlinClass(secondaryType));
        // There is no qualifier and forceOverride is false, so Koin rejects a second definition of
        // the same type in this root scope rather than replacing the first.
        rootScope.save(new BeanDefinition<Object>(rootScope, Reflection.getOrCreateKotlinClass(type), null, (Function2) definition, kind,
                secondary, mapModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
    }
}
