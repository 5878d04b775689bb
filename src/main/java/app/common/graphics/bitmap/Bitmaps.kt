package app.common.graphics.bitmap

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** The drawable drawn into a square bitmap of the given side in pixels, for a map marker. */
fun Drawable.toScaledBitmap(size: Int): Bitmap = toBitmap(size, size)
