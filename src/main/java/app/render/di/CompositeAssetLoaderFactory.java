/*
 * Koin definition function that creates a CompositeAssetLoader from the Android Context held by
 * the owning DependencyModule.
 */
package app.render.di;

import app.vehicle.scene.assets.CompositeAssetLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CompositeAssetLoaderFactory extends Lambda implements Function2 {
  public CompositeAssetLoaderFactory(DependencyModule context) {
    super(2);
    this.context = context;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    Scope scope = (Scope)o;
    DefinitionParameters it = (DefinitionParameters)o1;
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // The context is read through the captured module when the bean is created, not looked up in
    // the scope, so this bean does not depend on the Context definition.
    return new CompositeAssetLoader(context.context);
  }

  public final DependencyModule context;
}
