/*
 * Turns a bundle's model, plus its optional skybox and IBL, into Filament objects. File bytes are
 * read on the caller's dispatcher. The work then switches to Main to pick a GLB or GLTF loader,
 * parse the model and create the skybox and indirect light. The first model asset in the bundle
 * sets both the model path and the root used to resolve GLTF side files. The result is a
 * LoadedAsset that holds all three.
 */
package app.asset.filament

import app.scene.AssetStruct
import app.scene.AssetType
import app.scene.assets.AssetContext
import app.scene.assets.GlbLoader
import app.scene.assets.GltfLoader
import app.vehicle.scene.assets.AssetReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException
import ru.melritra.pandoraevo.vehicle3d.core.resourceLoading.exception.WrongSceneFileFormatThrowable

class FilamentAssetLoader(
    private val sceneLoaderFactory: AssetContext,
    private val localAssetLoader: AssetReader,
    private val materialLoader: RenderResourceFactory,
    private val filePathResolver: AssetPathResolver
) : AssetPostProcessor {

    override suspend fun process(bundle: AssetStruct): LoadedAsset {
        // A bundle without a GLB or GLTF asset fails here with a bare Throwable, before anything
        // is read.
        val modelPath = bundle.assets.firstOrNull { it.assetType == AssetType.MODEL_GLB || it.assetType == AssetType.MODEL_GLTF }
            ?.let { filePathResolver.resolvePath(it) } ?: throw Throwable()

        val iblPath = bundle.assets.find { it.assetType == AssetType.IBL }?.let { filePathResolver.resolvePath(it) }
        val skyboxPath = bundle.assets.find { it.assetType == AssetType.SKYBOX }?.let { filePathResolver.resolvePath(it) }

        // This is the same first model asset as above, so first() cannot fail at this point.
        val modelPathPattern = bundle.assets.filter { it.assetType == AssetType.MODEL_GLB || it.assetType == AssetType.MODEL_GLTF }
            .first()

        // For Android asset URLs the root points into the app's models/<name>/ folder; otherwise
        // the resolver supplies the directory. The root is passed only to GltfLoader.
        val rootUrl = if (filePathResolver.isAndroidAssetUrl(modelPathPattern.fileName)) {
            "file:///android_asset/models/${modelPathPattern.name}/"
        } else {
            filePathResolver.modelDirectory(modelPathPattern.name)
        }

        val assetBuffers = AssetBuffers(
            localAssetLoader.read(modelPath),
            skyboxPath?.let { localAssetLoader.read(it) },
            iblPath?.let { localAssetLoader.read(it) }
        )

        return withContext(Dispatchers.Main) {
            val sceneLoader = when {
                // The loader is chosen by the case-insensitive ending of the resolved path, so
                // "car.GLB" uses GlbLoader. Any other extension throws
                // WrongSceneFileFormatThrowable.
                modelPath.toLowerCase().endsWith("glb") -> GlbLoader(sceneLoaderFactory.engine)
                modelPath.toLowerCase().endsWith("gltf") -> GltfLoader(
                    sceneLoaderFactory.engine,
                    sceneLoaderFactory.localAssetLoader,
                    rootUrl
                )

                else -> throw WrongSceneFileFormatThrowable(modelPath)
            }

            // A null result from the loader is reported as FileNotFoundException.
            val loadedAsset = sceneLoader.load(assetBuffers.modelBuffer) ?: throw FileNotFoundException()
            // The skybox and the light are each built only when both their path and their read
            // buffer are present.
            val loadedSkybox = skyboxPath?.let { assetBuffers.skyboxBuffer?.let { materialLoader.createSkybox(it) } }
            val loadedLight = iblPath?.let { assetBuffers.iblBuffer?.let { materialLoader.createIndirectLight(it, 60000f) } }

            LoadedAsset(loadedAsset, loadedSkybox, loadedLight)
        }
    }
}
