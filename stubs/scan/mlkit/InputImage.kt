// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (the library is served, but its
// media-image path needs ML Kit's runtime context, which does not run here): the picture handed
// to the barcode scanner stand-in, from a camera frame or a bitmap.
package scan.mlkit

import android.graphics.Bitmap
import android.media.Image

class InputImage private constructor(
    val mediaImage: Image?,
    val bitmap: Bitmap?,
    val rotationDegrees: Int,
) {
    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage =
            InputImage(image, null, rotationDegrees)

        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage =
            InputImage(null, bitmap, rotationDegrees)
    }
}
