/*
 * Turns SelectSystemArgs into a VIEW intent for an in-app route URI and returns the launched
 * screen's result code and intent unchanged. Only the arguments that are set become query
 * parameters.
 */
package app.launch

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import android.net.Uri

class SystemAppsContract : ActivityResultContract<SelectSystemArgs, ActivityResult>() {

    override fun createIntent(context: Context, input: SelectSystemArgs): Intent {
        return buildAppsIntent(context, input)
    }

    fun buildAppsIntent(context: Context, input: SelectSystemArgs): Intent {
        val url = StringBuilder("moon://main.router.ma/apps")
        // Example: space 3 with title "a b" gives apps?space=3&title=a%20b. Space -1 with a null
        // or empty title adds no query at all.
        if (input.space != -1 || !input.title.isNullOrEmpty()) {
            url.append("?")
            if (input.space != -1) {
                url.append("space=${input.space}&")
            }
            if (!input.title.isNullOrEmpty()) {
                url.append("title=${Uri.encode(input.title)}")
            }
            // When only space is set, this removes the trailing & left after it, so the URI ends
            // in ?space=3.
            if (url.endsWith('&')) {
                url.deleteCharAt(url.length - 1)
            }
        }
        // setPackage limits resolution of the intent to this app's own package.
        return Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())).setPackage(context.packageName)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

}
