// Stand-in for CameraX's androidx.camera.core.ImageInfo (CameraX is not served here).
package androidx.camera.core

interface ImageInfo {
    val rotationDegrees: Int
    val timestamp: Long
}
