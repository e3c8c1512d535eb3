/*
 * Extension helpers on VirtualAppInfo: a search match, plus choices between alias and original
 * values for icon and label, and the launch URI.
 */
package app.sysinfo

import java.util.Locale

fun VirtualAppInfo.matchesQuery(query: String?): Boolean {
    // A null or empty query matches every app, so filters return everything.
    if (query == null || query.isEmpty()) {
        return true
    }
    // Both sides are uppercased with the default locale, so "cam" matches label "Camera".
    val q = query.uppercase(Locale.getDefault())
    // Any exception during the checks is swallowed and the app counts as unmatched.
    try {
        if (label.uppercase(Locale.getDefault()).contains(q)) return true
        if (pkgName.uppercase(Locale.getDefault()).contains(q)) return true
        val initial = toInitialLetter(label)
        if (initial.isNotEmpty() && initial.contains(q)) return true
    } catch (e: Exception) {
        // ignore
    }
    return false
}

fun VirtualAppInfo.getDisplayIcon(): String {
    return if (aliasIcon.isNotEmpty()) aliasIcon else icon
}

fun VirtualAppInfo.getDisplayLabel(): String {
    return if (aliasLabel.isNotEmpty()) aliasLabel else label
}

fun VirtualAppInfo.getLaunchUri(): String {
    return if (clone) {
        "package://$pkgName"
    } else {
        "moon://$pkgName?space=$spaceId"
    }
}
