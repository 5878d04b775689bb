package app.render.di

import org.koin.core.Koin

/** A part of the 3D view that resolves from the scene's own Koin application. */
interface KoinAware {
    fun getKoin(): Koin
}
