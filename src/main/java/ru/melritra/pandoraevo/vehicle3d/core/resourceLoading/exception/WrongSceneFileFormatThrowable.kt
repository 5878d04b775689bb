package ru.melritra.pandoraevo.vehicle3d.core.resourceLoading.exception

/** Thrown when a model file is neither glb nor gltf. */
class WrongSceneFileFormatThrowable(val path: String) : Throwable("Wrong scene file format: $path")
