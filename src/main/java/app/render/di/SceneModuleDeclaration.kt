package app.render.di

import android.content.Context
import app.scene.QualityLevel
import org.koin.core.KoinApplication

/** Declares the 3D scene's modules, the renderer's for the quality level and the asset files', in its Koin application. */
class SceneModuleDeclaration(private val context: Context, private val qualityLevel: QualityLevel) {
    fun declare(koinApplication: KoinApplication) {
        koinApplication.modules(listOf(RenderModule(qualityLevel).koinModule, DependencyModule(context).koinModule))
    }
}
