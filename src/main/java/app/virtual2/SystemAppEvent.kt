/*
 * Pairs a package action with the Intent that carried it.
 */
package app.virtual2

import android.content.Intent

data class SystemAppEvent(
    val type: PackageAction,
    val intent: Intent
)
