/*
 * Koin definition function that constructs a new AssetPathResolver with no dependencies.
 * DependencyModule registers its single INSTANCE as the AssetPathResolver singleton.
 */
package app.render.di;

import app.asset.filament.AssetPathResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FileResolverFactory extends Lambda implements Function2 {
  public static final FileResolverFactory INSTANCE = new FileResolverFactory();

  @Override
  public Object invoke(Object o, Object o1) {
    Scope scope = (Scope)o;
    DefinitionParameters it = (DefinitionParameters)o1;
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // A new resolver is built each time this runs; keeping it a singleton is left to the
    // single-kind registration.
    return new AssetPathResolver();
  }

  public FileResolverFactory() {
    super(2);
  }
}
