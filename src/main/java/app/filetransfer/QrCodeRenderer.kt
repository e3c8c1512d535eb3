package app.filetransfer

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

// ─────────────────────────────────────────────────────────────────────────────
// QrCodeRenderer — 在本地生成二维码图片
//
// 使用方式：
//   val bmp = QrCodeRenderer.renderQr("https://example.com", 400)
//   imageView.setImageBitmap(bmp)
// ─────────────────────────────────────────────────────────────────────────────
object QrCodeRenderer {

    /**
     * 将文本内容编码为方形二维码位图。
     *
     * @param content 要编码的文本
     * @param size    输出位图的边长（正方形）
     * @return 生成的 Bitmap；编码失败返回 null
     */
    fun renderQr(content: String, size: Int): Bitmap? {
        // Any encoding failure, such as content too long for the code, yields null instead of
        // throwing.
        return try {
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
                EncodeHintType.MARGIN              to 2,
            )

            val matrix = QRCodeWriter()
                .encode(content, BarcodeFormat.QR_CODE, size, size, hints)

            // ZXing enlarges the matrix when size is below the code's minimum, so the bitmap can
            // be larger than requested.
            val w = matrix.width
            val h = matrix.height
            val pixels = IntArray(w * h)

            for (y in 0 until h) {
                val offset = y * w
                for (x in 0 until w) {
                    // -0x1000000 is opaque black (0xFF000000) for set modules, and -0x1 is opaque
                    // white (0xFFFFFFFF).
                    pixels[offset + x] = if (matrix.get(x, y)) -0x1000000 else -0x1
                }
            }

            Bitmap.createBitmap(pixels, w, h, Bitmap.Config.RGB_565)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Writes [bitmap] as a PNG to the file the setting "filetransfer.qr.png" (a system property)
     * names, so a sender's camera picture can be this code; does nothing when it is not set.
     */
    fun savePng(bitmap: Bitmap) {
        val path = System.getProperty("filetransfer.qr.png")?.takeIf { it.isNotEmpty() } ?: return
        try {
            val file = java.io.File(path)
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }
    }
}
