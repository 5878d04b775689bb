package app.render.di

/** What AssetBundleSource is known by besides its SessionRemoteSource: a source of model bundles. */
interface BundleProvider
