// Stand-in for Yandex runtime's ImageProvider (part of a map renderer that no registry here
// serves): holds the bitmap of a placemark's icon.
package com.yandex.runtime.image

import android.graphics.Bitmap

class ImageProvider(val image: Bitmap) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap): ImageProvider = ImageProvider(bitmap)
    }
}
