// Stand-in for CameraX's androidx.camera.core.ImageProxy (CameraX is not served here): one frame
// handed to an ImageAnalysis.Analyzer; the analyzer closes it to ask for the next one.
package androidx.camera.core

import android.media.Image

interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val format: Int
    val image: Image?
    val imageInfo: ImageInfo
    override fun close()
}
