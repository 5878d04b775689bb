/*
 * Koin definition function that returns the Context supplied to the owning DependencyModule, which
 * makes it resolvable as a Context bean.
 */
package app.render.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextFactory extends Lambda implements Function2 {
  public ContextFactory(DependencyModule context) {
    super(2);
    this.context = context;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    Scope scope = (Scope)o;
    DefinitionParameters it = (DefinitionParameters)o1;
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Returns the same Context object on every call; the scope and parameters are null-checked but
    // otherwise unused.
    return context.context;
  }

  public final DependencyModule context;
}
