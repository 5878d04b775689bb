/*
 * Koin definition function that builds a DeviceProfileRepositoryImpl from four dependencies:
 * LogHolder, DataSource, StorageSource and FileSource. It resolves each one from the scope it is
 * called on, by type alone with no qualifier and no parameters. The DefinitionParameters argument
 * is checked for null but otherwise ignored.
 */
package app.di;

import app.logging2.LogHolder;
import app.repository.device.DataSource;
import app.repository.device.DeviceProfileRepositoryImpl;
import app.repository.device.FileSource;
import app.repository.device.StorageSource;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CompositeServiceFactory extends Lambda<DeviceProfileRepositoryImpl> implements Function2<Scope, DefinitionParameters, DeviceProfileRepositoryImpl> {
    public static final CompositeServiceFactory instance = new CompositeServiceFactory();

    public CompositeServiceFactory() {
        super(2);
    }

    @Override
    public DeviceProfileRepositoryImpl invoke(Scope $this$single, DefinitionParameters it) {
        Scope $this$single2 = $this$single;
        Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Dependencies are resolved in constructor order. If any of the four types has no
        // definition in the scope, the get call throws and no repository is built.
        Object object = $this$single2.get(Reflection.getOrCreateKotlinClass(LogHolder.class), null, null);
        Object object2 = $this$single2.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null);
        Object object3 = $this$single2.get(Reflection.getOrCreateKotlinClass(StorageSource.class), null, null);
        return new DeviceProfileRepositoryImpl((LogHolder)object, (DataSource)object2, (StorageSource)object3, (FileSource)$this$single2.get(Reflection.getOrCreateKotlinClass(FileSource.class), null, null));
    }
}
