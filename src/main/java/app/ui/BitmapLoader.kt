package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/**
 * Extension function to load bitmap from the provided uri
 */
fun Uri.loadBitmapFromUri(context: Context): Bitmap? {
    return try {
        // A null stream from the resolver returns null without trying to decode.
        val inputStream = context.contentResolver.openInputStream(this) ?: return null
        val scaledSize = 256
        inputStream.use { inputStream ->
            val bitmap = BitmapFactory.decodeStream(inputStream)
            // The output is always 256x256, whatever the source aspect ratio.
            Bitmap.createScaledBitmap(bitmap, scaledSize, scaledSize, true)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

/**
 * Extension function to load bitmap from the provided file path
 */
fun String.loadBitmapFromFile(): Bitmap? {
    val options = BitmapFactory.Options().apply {
        // ARGB_8888 keeps 8 bits for each channel.
        inPreferredConfig = Bitmap.Config.ARGB_8888
    }

    // A missing file or one that is not an image decodes to null, and null is returned.
    val bitmap = BitmapFactory.decodeFile(this, options) ?: return null
    return Bitmap.createScaledBitmap(bitmap, 256, 256, true)
}
