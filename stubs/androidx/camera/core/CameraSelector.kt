// Stand-in for CameraX's androidx.camera.core.CameraSelector (CameraX is not served here). The
// stand-in camera has one lens: the picture file (see ProcessCameraProvider).
package androidx.camera.core

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}
