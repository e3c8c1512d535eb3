// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning (the library is served,
// but its native detector does not run here): the scanner hands the picture to ZXing (core 3.5.3)
// and answers with ML Kit's own Barcode objects, so callers read rawValue as before.
package scan.mlkit

import android.graphics.Point
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

object BarcodeScanning {
    /** The app asks for QR codes only, which is what this scanner reads. */
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = BarcodeScanner()
}

class BarcodeScanner internal constructor() : AutoCloseable {
    private val hints = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
        DecodeHintType.TRY_HARDER to true,
    )

    /** Decodes at once; the task is complete when returned (no code found gives an empty list). */
    fun process(image: InputImage): Task<List<Barcode>> =
        try {
            Tasks.forResult(decode(image))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    override fun close() {}

    private fun decode(image: InputImage): List<Barcode> {
        val source = luminance(image) ?: return emptyList()
        val reader = MultiFormatReader().apply { setHints(hints) }
        return try {
            listOf(Barcode(ZxingSource(reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))))))
        } catch (e: NotFoundException) {
            emptyList()
        }
    }

    private fun luminance(image: InputImage): LuminanceSource? {
        image.mediaImage?.let { media ->
            val plane = media.planes[0]
            val buffer = plane.buffer
            val bytes = ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) }
            return PlanarYUVLuminanceSource(
                bytes, plane.rowStride, media.height, 0, 0, media.width, media.height, false
            )
        }
        image.bitmap?.let { bitmap ->
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        }
        return null
    }

    /** A ZXing result seen through ML Kit's barcode source interface. */
    private class ZxingSource(private val result: Result) : BarcodeSource {
        private val points = result.resultPoints.orEmpty().filterNotNull()
            .map { Point(it.x.toInt(), it.y.toInt()) }.toTypedArray()

        override fun getFormat() = Barcode.FORMAT_QR_CODE
        override fun getValueType() = Barcode.TYPE_TEXT
        override fun getBoundingBox(): Rect? =
            if (points.isEmpty()) null
            else Rect(points.minOf { it.x }, points.minOf { it.y }, points.maxOf { it.x }, points.maxOf { it.y })
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = null
        override fun getWifi(): Barcode.WiFi? = null
        override fun getDisplayValue(): String? = result.text
        override fun getRawValue(): String? = result.text
        override fun getRawBytes(): ByteArray? = result.rawBytes ?: result.text?.toByteArray()
        override fun getCornerPoints(): Array<Point>? = points
    }
}
