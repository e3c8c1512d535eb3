// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served
// here). Its only camera is a picture file: the system property "camera.picture" names it, else
// <filesDir>/camera/picture.png is used. While bound and the lifecycle owner is started, the file
// is read (again whenever it changes) and shown on the Preview, and handed as a YUV_420_888 frame
// (its luminance in the Y plane) to the ImageAnalysis analyzer, one frame at a time.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.media.Image
import android.os.Handler
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

class ProcessCameraProvider private constructor(private val context: Context) {
    private val main = Handler(Looper.getMainLooper())
    private var session: Session? = null

    /** The picture the stand-in camera sees. */
    fun pictureFile(): File =
        System.getProperty(PICTURE_PROPERTY)?.takeIf { it.isNotBlank() }?.let(::File)
            ?: File(context.filesDir, "camera/picture.png")

    @Synchronized
    fun unbindAll() {
        session?.stop()
        session = null
    }

    /** Unbinds [useCases]; the session goes on with the ones left, if any. */
    @Synchronized
    fun unbind(vararg useCases: UseCase) {
        val bound = session ?: return
        bound.stop()
        val left = bound.useCases - useCases.toSet()
        session = if (left.isEmpty()) null else Session(bound.owner, left).also { it.start() }
    }

    @Synchronized
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) {
        session?.stop()
        session = Session(owner, useCases.toList()).also { it.start() }
    }

    private inner class Session(val owner: LifecycleOwner, val useCases: List<UseCase>) {
        private val running = AtomicBoolean(true)
        private val thread = Thread({ loop() }, "camera-standin")

        fun start() = thread.start()

        fun stop() {
            running.set(false)
            thread.interrupt()
        }

        private fun loop() {
            var shownStamp = -1L
            var bitmap: Bitmap? = null
            val frameOpen = AtomicBoolean(false)
            try {
                while (running.get()) {
                    val state = owner.lifecycle.currentState
                    if (state == Lifecycle.State.DESTROYED) break
                    val file = pictureFile()
                    if (state.isAtLeast(Lifecycle.State.STARTED) && file.isFile) {
                        if (file.lastModified() != shownStamp || bitmap == null) {
                            bitmap = BitmapFactory.decodeFile(file.path)
                            shownStamp = file.lastModified()
                            val shown = bitmap
                            if (shown != null) {
                                useCases.filterIsInstance<Preview>().forEach { preview ->
                                    main.post { preview.surfaceProvider?.onFrame(shown) }
                                }
                            }
                        }
                        val frame = bitmap
                        if (frame != null && !frameOpen.get()) {
                            for (analysis in useCases.filterIsInstance<ImageAnalysis>()) {
                                val analyzer = analysis.analyzer ?: continue
                                val executor = analysis.executor ?: continue
                                frameOpen.set(true)
                                val proxy = FrameProxy(YuvImage.of(frame), frameOpen)
                                executor.execute { analyzer.analyze(proxy) }
                            }
                        }
                    }
                    Thread.sleep(FRAME_INTERVAL_MS)
                }
            } catch (e: InterruptedException) {
                // unbound
            }
        }
    }

    /** One frame; closing it lets the next one be delivered. */
    private class FrameProxy(private val yuv: YuvImage, private val open: AtomicBoolean) : ImageProxy {
        private val closed = AtomicBoolean(false)
        override val width get() = yuv.width
        override val height get() = yuv.height
        override val format get() = ImageFormat.YUV_420_888
        override val image: Image? get() = if (closed.get()) null else yuv
        override val imageInfo: ImageInfo = object : ImageInfo {
            override val rotationDegrees = 0
            override val timestamp = yuv.timestamp
        }

        override fun close() {
            if (closed.compareAndSet(false, true)) open.set(false)
        }
    }

    /** A YUV_420_888 image made from a picture: Y is its luminance, U and V are neutral. */
    private class YuvImage(
        private val w: Int,
        private val h: Int,
        private val planes: Array<Plane>,
    ) : Image() {
        private val stamp = System.nanoTime()
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = stamp
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = planes
        override fun close() {}

        private class BufferPlane(val data: ByteArray, val stride: Int) : Plane() {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(data)
        }

        companion object {
            fun of(bitmap: Bitmap): YuvImage {
                val w = bitmap.width
                val h = bitmap.height
                val pixels = IntArray(w * h)
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
                val y = ByteArray(w * h) { i ->
                    val p = pixels[i]
                    val r = (p shr 16) and 0xff
                    val g = (p shr 8) and 0xff
                    val b = p and 0xff
                    ((66 * r + 129 * g + 25 * b + 128 shr 8) + 16).coerceIn(0, 255).toByte()
                }
                val cw = (w + 1) / 2
                val ch = (h + 1) / 2
                val u = ByteArray(cw * ch) { 128.toByte() }
                val v = ByteArray(cw * ch) { 128.toByte() }
                return YuvImage(w, h, arrayOf(BufferPlane(y, w), BufferPlane(u, cw), BufferPlane(v, cw)))
            }
        }
    }

    companion object {
        const val PICTURE_PROPERTY = "camera.picture"
        private const val FRAME_INTERVAL_MS = 300L

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(ProcessCameraProvider(context.applicationContext ?: context))
    }
}
