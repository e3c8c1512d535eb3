// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-licenses,
// served only from Google's Maven repository, with a Gradle plug-in that bundles the licence texts).
// It shows the licence list bundled as the asset "third_party_licenses.txt" (one entry per line),
// or says that none is bundled.
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView

class OssLicensesMenuActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Open source licences"
        val text = try {
            assets.open("third_party_licenses.txt").bufferedReader().use { it.readText() }
        } catch (e: java.io.IOException) {
            "No licence list is bundled with this build."
        }
        val padding = (16 * resources.displayMetrics.density).toInt()
        val view = TextView(this).apply {
            this.text = text
            setPadding(padding, padding, padding, padding)
        }
        setContentView(ScrollView(this).apply { addView(view) })
    }
}
