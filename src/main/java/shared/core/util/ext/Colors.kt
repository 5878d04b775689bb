package shared.core.util.ext

import app.scene.Color2

/** An ARGB colour int as a Color2 whose components run from 0 to 1. */
fun colorOf(argb: Int): Color2 = Color2(
    ((argb shr 16) and 0xFF) / 255f,
    ((argb shr 8) and 0xFF) / 255f,
    (argb and 0xFF) / 255f,
    ((argb ushr 24) and 0xFF) / 255f
)
