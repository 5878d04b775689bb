/*
 * Builds a Koin module that registers four singletons in the root scope. They are the Context
 * given to the constructor, an AssetPathResolver, a CompositeAssetLoader keyed as AssetReader and
 * also bound to AssetSource, and an AssetBundleWriter keyed as AssetLoadTarget. The module is
 * built once in the constructor and kept in koinModule. The Context-based factories capture this
 * instance and read its context field when their bean is requested. The AssetLoadTarget factory
 * resolves AssetSource and AssetPathResolver, so it relies on the other definitions in this
 * module.
 */
package app.render.di;

import android.content.Context;

import app.asset.filament.AssetPathResolver;
import app.vehicle.scene.assets.AssetLoadTarget;
import app.vehicle.scene.assets.AssetReader;
import app.vehicle.scene.assets.AssetSource;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.ScopeDefinition;

public final class DependencyModule {
  /**
   * Module body run by Koin's module builder. Each registration follows the same steps: choose a
   * factory, make options, build a BeanDefinition keyed by one type, and save it into the root
   * scope.
   */
  public final class ModuleDefinition extends Lambda implements Function1 {
    public ModuleDefinition() {
      super(1);
    }

    @Override
    public Object invoke(Object o) {
      Module moduleDefinition = (Module)o;
      Intrinsics.checkNotNullParameter(moduleDefinition, "$this$module");
      ContextFactory factory = new ContextFactory(DependencyModule.this);
      ScopeDefinition scopeRegistryContext = moduleDefinition.getRootScope();
      // The first flag is created-at-start and the second is override; with both false, the bean
      // is built on first request and may not override an existing definition for the same type.
      Options options = moduleDefinition.makeOptions(false, false);
      EmptyList emptyTypes = EmptyList.INSTANCE;
      Kind kind = Kind.Single;
      // A null qualifier means lookups match by type alone; the shared empty list gives no
      // secondary types until bind adds one.
      BeanDefinition beanDefinitionContext = new org.koin.core.definition.BeanDefinition<>(scopeRegistryContext, Reflection.getOrCreateKotlinClass(Context.class), null, factory, kind, emptyTypes, options, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
      scopeRegistryContext.save(beanDefinitionContext, false);
      // FileResolverFactory holds no state, so its shared INSTANCE is reused instead of creating a
      // new factory.
      FileResolverFactory fileResolverFactory = FileResolverFactory.INSTANCE;
      ScopeDefinition scopeRegistryFileResolver = moduleDefinition.getRootScope();
      Options optionsFileResolver = moduleDefinition.makeOptions(false, false);
      BeanDefinition beanDefinitionFileResolver = new org.koin.core.definition.BeanDefinition<>(scopeRegistryFileResolver, Reflection.getOrCreateKotlinClass(AssetPathResolver.class), null, fileResolverFactory, kind, emptyTypes, optionsFileResolver, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
      scopeRegistryFileResolver.save(beanDefinitionFileResolver, false);
      CompositeAssetLoaderFactory compositeAssetLoaderFactory = new CompositeAssetLoaderFactory(DependencyModule.this);
      ScopeDefinition scopeRegistryCompositeLoader = moduleDefinition.getRootScope();
      Options optionsCompositeLoader = moduleDefinition.makeOptions(false, false);
      // The primary type is AssetReader even though the factory returns a CompositeAssetLoader; a
      // request for CompositeAssetLoader itself matches neither this type nor the AssetSource
      // binding.
      BeanDefinition beanDefinitionCompositeLoader = new org.koin.core.definition.BeanDefinition<>(scopeRegistryCompositeLoader, Reflection.getOrCreateKotlinClass(AssetReader.class), null, compositeAssetLoaderFactory, kind, emptyTypes, optionsCompositeLoader, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
      scopeRegistryCompositeLoader.save(beanDefinitionCompositeLoader, false);
      // Also binds the composite loader to AssetSource.
      org.koin.dsl.DefinitionBindingKt.bind(beanDefinitionCompositeLoader, Reflection.getOrCreateKotlinClass(AssetSource.class));
      // AssetBundleWriterFactory resolves AssetSource, so the AssetLoadTarget bean depends on the
      // bind above to find the composite loader.
      AssetBundleWriterFactory assetBundleWriterFactory = AssetBundleWriterFactory.INSTANCE;
      ScopeDefinition scopeRegistryLoadTarget = moduleDefinition.getRootScope();
      Options optionsLoadTarget = moduleDefinition.makeOptions(false, false);
      BeanDefinition beanDefinitionLoadTarget = new org.koin.core.definition.BeanDefinition<>(scopeRegistryLoadTarget, Reflection.getOrCreateKotlinClass(AssetLoadTarget.class), null, assetBundleWriterFactory, kind, emptyTypes, optionsLoadTarget, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks<>());
      scopeRegistryLoadTarget.save(beanDefinitionLoadTarget, false);
      return Unit.INSTANCE;
    }
  }

  public DependencyModule(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Assigned before the module is built, so the factories that capture this instance find the
    // context already set.
    this.context = context;
    // Passing a ModuleDefinition lets its factories capture this module; the two flags are again
    // created-at-start and override, both false.
    this.koinModule = org.koin.dsl.ModuleKt.module(false, false, new ModuleDefinition());
  }
  public final Module koinModule;
  public final Context context;
}
