/*
 * Reads and flips boolean launcher flags kept in the config's holderStr1 JSON; the toggles return
 * the new JSON string without changing holderStr1, so callers must store it before the readers see
 * it.
 */
package app.launcher

import app.sysinfo.AppConfig
import org.json.JSONObject

// Launcher preferences are stored as JSON in AppConfig.json.
// Missing, blank or unreadable values count as false.

fun AppConfig.isSortBySpace(): Boolean =
    try {
        if (holderStr1.isBlank()) false
        else JSONObject(holderStr1).optBoolean("sortBySpace", false)
    } catch (e: Exception) {
        false
    }

fun AppConfig.isShowHidden(): Boolean =
    try {
        if (holderStr1.isBlank()) false
        else JSONObject(holderStr1).optBoolean("showHidden", false)
    } catch (e: Exception) {
        false
    }

fun AppConfig.toggleSortBySpace(): String {
    // Unparseable text restarts from an empty object, dropping every other key; a valid
    // {"showHidden":true} instead keeps showHidden and adds sortBySpace true.
    val json = try {
        JSONObject(this.holderStr1)
    } catch (e: Exception) {
        JSONObject()
    }
    json.put("sortBySpace", !json.optBoolean("sortBySpace", false))
    return json.toString()
}

fun AppConfig.toggleShowHidden(): String {
    val json = try {
        JSONObject(this.holderStr1)
    } catch (e: Exception) {
        JSONObject()
    }
    json.put("showHidden", !json.optBoolean("showHidden", false))
    return json.toString()
}

fun AppConfig.sortTypeOf(): SortType =
    when {
        // A false or unreadable sortBySpace flag lands here, giving BY_SPACE_WITH_TIME.
        isSortBySpace() -> SortType.BY_LABEL_WITH_SPACE
        else -> SortType.BY_SPACE_WITH_TIME
    }
