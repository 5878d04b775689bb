package ru.melritra.pandoraevo.vehicle3d.core.resourceLoading.exception

/** Thrown when a model's asset file is not found at the path given. */
class AssetNotFoundThrowable(val path: String) : Throwable("Asset not found: $path")
