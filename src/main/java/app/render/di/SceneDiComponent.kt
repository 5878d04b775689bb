package app.render.di

import org.koin.core.Koin

/** A part of the 3D scene that resolves from the scene's own Koin application. */
interface SceneDiComponent {
    fun scope(): Koin
}
