/*
 * Registers vehicle3dModule's definitions in its root scope when the class is initialised: most as
 * Koin singles, and the two list adapters as factories. single and factory only choose the Kind,
 * and both go through define, which wraps a definition into a bean with no qualifier and no
 * secondary types. Koin runs each definition on the first request for a single and on every
 * request for a factory.
 */
package app.di;

import app.asset.usecase.GetAssetBundleUseCase;
import app.asset.usecase.GetAssetDetailsUseCase;
import app.asset.usecase.GetAssetListUseCase;
import app.asset.usecase.GetBundleAssetUseCase;
import app.asset.usecase.LoadBundleUseCase;
import app.asset.usecase.LoadSceneUseCase;
import app.asset.usecase.SaveCameraPositionUseCase;
import app.asset.usecase.SetCurrentBundleUseCase;
import app.data.repository.GoodsRepository;
import app.device.usecase.GetActiveDevice;
import app.device.usecase.UpdateDeviceStatus;
import app.repository.assets.SessionRemoteSource;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;

/**
 * The vehicle model module: the 3D scene's source, the model repository and their use cases, one
 * a line.
 */
public final class Vehicle3dDefinitions {
    /**
     * Both flags are false, so singles are built lazily and no definition may override another.
     */
    public static final Module vehicle3dModule = new Module(false, false);

    static {
        single(SessionRemoteSource.class, ContextStorageFactory.INSTANCE);
        single(GoodsRepository.class, PaymentFlowFactory.INSTANCE);
        single(GetAssetListUseCase.class, CoreServiceDefinition.INSTANCE);
        single(GetAssetBundleUseCase.class, GetAssetBundleUseCaseFactory.INSTANCE);
        single(SaveCameraPositionUseCase.class, IndexedServiceDefinition.INSTANCE);
        single(GetAssetDetailsUseCase.class, MapControllerFactory.INSTANCE);
        single(LoadBundleUseCase.class, MapFactory.INSTANCE);
        single(SetCurrentBundleUseCase.class, SetCurrentBundleUseCaseFactory.INSTANCE);
        single(GetBundleAssetUseCase.class, SingleGatewayDefinition.INSTANCE);
        single(LoadSceneUseCase.class, TimeSourceFactory.INSTANCE);
        single(GetActiveDevice.class, SignalRepositoryDefinition.INSTANCE);
        single(UpdateDeviceStatus.class, SignalRepositoryAltDefinition.INSTANCE);
        single(app.repository.assets.RecordCache.class, ContextHelperDefinition.INSTANCE);
        single(app.session.sync.SyncSource.class, SensorDefinition.INSTANCE);
        single(ru.melritra.domain.interactor.vehicle.GetVehicleComponentColorUseCase.class, GetVehicleComponentColorUseCaseFactory.INSTANCE);
        single(ru.melritra.domain.interactor.vehicle.SaveVehicleComponentColorUseCase.class, SessionServiceDefinition.INSTANCE);
        // This use case is built inline from the resolving scope. DeviceDefinitions.repository
        // receives that scope and supplies the repository the use case is constructed with, once,
        // since this is a single.
        single(app.asset.usecase.UploadPictureUseCase.class, (scope, parameters) -> new app.asset.usecase.UploadPictureUseCase(DeviceDefinitions.repository(scope)));
        // These two are factories, so each get of TreeAdapter or VehicleModelAdapter yields a
        // fresh adapter and no two lists share one.
        factory(app.ui.tree.TreeAdapter.class, TreeAdapterFactory.INSTANCE);
        factory(app.ui.state.VehicleModelAdapter.class, VehicleModelAdapterFactory.INSTANCE);
    }

    /** Adds a single definition of type to the module's root scope. */
    public static void single(Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition) {
        // With Kind.Single, Koin builds the instance on the first request and hands the same one
        // to every later request.
        define(type, definition, Kind.Single);
    }

    /** Adds a factory definition (a new instance each time, as each screen's list adapter). */
    public static void factory(Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition) {
        define(type, definition, Kind.Factory);
    }

    /**
     * The shared path of single and factory; the kind is the only thing that differs between them.
     */
    public static void define(Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition, Kind kind) {
        ScopeDefinition rootScope = vehicle3dModule.getRootScope();
        // The bean has no qualifier and no extra bound types. With forceOverride false, Koin
        // refuses a second definition of the same class in this root scope.
        rootScope.save(new BeanDefinition<Object>(rootScope, Reflection.getOrCreateKotlinClass(type), null, (Function2) definition, kind,
                CollectionsKt.emptyList(), vehicle3dModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
    }
}
