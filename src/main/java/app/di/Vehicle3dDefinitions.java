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
    }

    /** Adds a single definition of type to the module's root scope. */
    public static void single(Class<?> type, Function2<? super Scope, ? super DefinitionParameters, ?> definition) {
        ScopeDefinition rootScope = vehicle3dModule.getRootScope();
        rootScope.save(new BeanDefinition<Object>(rootScope, Reflection.getOrCreateKotlinClass(type), null, (Function2) definition, Kind.Single,
                CollectionsKt.emptyList(), vehicle3dModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
    }
}
