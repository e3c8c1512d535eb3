package app.launch

import android.content.Context
import android.content.Intent
import android.net.Uri

class SystemAppsContract : f.a_2<SelectSystemArgs, e.a_2>() {

    override fun a(context: Context, input: SelectSystemArgs): Intent {
        return buildAppsIntent(context, input)
    }

    fun buildAppsIntent(context: Context, input: SelectSystemArgs): Intent {
        val url = StringBuilder("moon://main.router.ma/apps")
        if (input.space != -1 || !input.title.isNullOrEmpty()) {
            url.append("?")
            if (input.space != -1) {
                url.append("space=${input.space}&")
            }
            if (!input.title.isNullOrEmpty()) {
                url.append("title=${input.title}")
            }
            // With space set and no title the URL ends "space=3&", so the trailing '&' is dropped.
            if (url.endsWith('&')) {
                url.deleteCharAt(url.length - 1)
            }
        }
        // Setting the package limits the intent to this app's own package.
        return Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())).setPackage(context.packageName)
    }

    override fun c(resultCode: Int, intent: Intent?): e.a_2 {
        return e.a_2(resultCode, intent)
    }

}
