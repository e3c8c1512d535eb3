/*
 * Defines an Activity Result contract that opens the system document picker, limited to APK files
 * by MIME type, and returns the raw result code and data intent without parsing them.
 */
package app.launch

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class ApkPickerContract : ActivityResultContract<Unit, ActivityResult>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        var i = Intent(Intent.ACTION_OPEN_DOCUMENT)
        i.setType("application/vnd.android.package-archive")
        // CATEGORY_OPENABLE limits the choices to documents that can be opened as a stream.
        i.addCategory(Intent.CATEGORY_OPENABLE)
        return i
    }


    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
