// Stand-in for CameraX's androidx.camera.core.Preview (CameraX is not served here): shows each
// frame of the stand-in camera on the surface provider given (a PreviewView).
package androidx.camera.core

import android.graphics.Bitmap

class Preview private constructor() : UseCase() {

    /** Receives the frames to show, on the main thread. */
    fun interface SurfaceProvider {
        fun onFrame(frame: Bitmap)
    }

    @Volatile
    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}
