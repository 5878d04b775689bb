/*
 * Koin definition function that builds an AssetBundleWriter from the AssetSource and
 * AssetPathResolver it gets from the resolving scope. DependencyModule registers its one shared
 * INSTANCE as the AssetLoadTarget singleton.
 */
package app.render.di;

import app.asset.filament.AssetPathResolver;
import app.vehicle.scene.assets.AssetBundleWriter;
import app.vehicle.scene.assets.AssetSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AssetBundleWriterFactory extends Lambda implements Function2 {
  public static final AssetBundleWriterFactory INSTANCE = new AssetBundleWriterFactory();

  @Override
  public Object invoke(Object o, Object o1) {
    Scope scope = (Scope)o;
    DefinitionParameters it = (DefinitionParameters)o1;
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Both lookups pass no qualifier and no parameters, so each resolves the single definition
    // bound to that type. In DependencyModule those are the composite loader (through its
    // AssetSource binding) and the FileResolverFactory product.
    return new AssetBundleWriter(((AssetSource)scope.get(Reflection.getOrCreateKotlinClass(AssetSource.class), null, null)), ((AssetPathResolver)scope.get(Reflection.getOrCreateKotlinClass(AssetPathResolver.class), null, null)));
  }

  public AssetBundleWriterFactory() {
    super(2);
  }
}
