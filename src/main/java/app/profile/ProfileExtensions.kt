/*
 * Reads and writes an "educationRead" flag stored as JSON inside the profile's holderStr. Reading
 * yields false, and writing starts from an empty object, when holderStr is null, empty or not
 * valid JSON.
 */
package app.profile

import org.json.JSONObject

fun UserProfile.isEducationRead(): Boolean {
    try {
        val text = holderStr
        if (!text.isNullOrEmpty()) {
            val json = JSONObject(text)
            val read = json.optBoolean("educationRead", false)
            return read
        }
    } catch (_: Exception) {
    }
    return false
}

/**
 * Keeps any other keys already in holderStr and returns a copy, leaving the receiver unchanged.
 */
fun UserProfile.withEducationRead(value: Boolean): UserProfile {
    val json = try {
        val str = holderStr
        val hasStr = !str.isNullOrEmpty()
        val parsed = if (hasStr) {
            val obj = JSONObject(str)
            obj
        } else {
            val obj = JSONObject()
            obj
        }
        parsed
    } catch (_: Exception) {
        val fallback = JSONObject()
        fallback
    }

    val key = "educationRead"
    json.put(key, value)

    val text = json.toString()
    val updated = this.copy(holderStr = text)
    return updated
}
