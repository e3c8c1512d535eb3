package app.launch

import android.content.Context
import android.content.Intent

class ApkPickerContract : f.a_2<Unit, e.a_2>() {

    override fun a(context: Context, input: Unit): Intent {
        // The MIME type restricts the picker to APK files, and CATEGORY_OPENABLE restricts it to
        // documents that can be opened as a stream.
        var i = Intent(Intent.ACTION_OPEN_DOCUMENT)
        i.setType("application/vnd.android.package-archive")
        i.addCategory(Intent.CATEGORY_OPENABLE)
        return i
    }


    /**
     * The result code and data intent are passed through unchanged.
     */
    override fun c(resultCode: Int, intent: Intent?): e.a_2 {
        return e.a_2(resultCode, intent)
    }
}
