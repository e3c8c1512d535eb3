/*
 * Treats holderStr1 as a JSON object of settings. The readers parse it on each call and return a
 * fixed default when it is blank, unparsable or lacks the key. The with-functions parse it, put
 * one key and return the new JSON text. None of them changes the AppConfig, so a caller must store
 * the result, for example through copy(holderStr1 = ...), before the readers can see it.
 */
package app.sysinfo

import org.json.JSONObject

/**
 * 从JSON字段读取主页跑马灯状态，默认启用
 */
fun AppConfig.isMainMarquee(): Boolean =
    try {
        if (holderStr1.isBlank()) {
            true
        } else {
            JSONObject(holderStr1).optBoolean("mainMarquee", true)
        }
    } catch (_: Exception) {
        true
    }

/**
 * 从JSON字段获取主题颜色配置，默认为green
 */
fun AppConfig.getThemeColor(): String =
    try {
        if (holderStr1.isBlank()) {
            "green"
        } else {
            JSONObject(holderStr1).optString("themeColor", "green")
        }
    } catch (_: Exception) {
        "green"
    }

/**
 * 从JSON字段检查是否曾经获得过读取应用列表授权，默认未授权
 */
fun AppConfig.hasReadAppsPermission(): Boolean =
    try {
        if (holderStr1.isBlank()) {
            false
        } else {
            JSONObject(holderStr1).optBoolean("hasEverAllowedReadAppsPermission", false)
        }
    } catch (_: Exception) {
        false
    }

/**
 * 从JSON字段检查是否开启震动模式，默认为true
 */
fun AppConfig.isVibratorEnabled(): Boolean =
    try {
        if (holderStr1.isBlank()) {
            true
        } else {
            JSONObject(holderStr1).optBoolean("enabledVibrator", true)
        }
    } catch (_: Exception) {
        false
    }

/**
 * 在现有JSON基础上设置“曾授权读取应用列表”并返回新的JSON字符串
 */
fun AppConfig.withReadAppsPermission(): String =
    run {
        val obj =
            try {
                // Existing keys are kept. A blank or malformed holderStr1 makes the constructor
                // throw, so the result then starts from an empty object and keeps nothing of the
                // old text.
                JSONObject(holderStr1)
            } catch (_: Exception) {
                JSONObject()
            }
        obj.put("hasEverAllowedReadAppsPermission", true)
        obj.toString()
    }

/**
 * 在现有JSON基础上设置主页跑马灯状态并返回新的JSON字符串
 */
fun AppConfig.withMainMarquee(
    mainMarquee: Boolean,
): String =
    run {
        val obj =
            try {
                JSONObject(holderStr1)
            } catch (_: Exception) {
                JSONObject()
            }
        obj.put("mainMarquee", mainMarquee)
        obj.toString()
    }

/**
 * 在现有JSON基础上设置主题颜色并返回新的JSON字符串
 */
fun AppConfig.withThemeColor(value: String): String =
    run {
        val obj =
            try {
                JSONObject(holderStr1)
            } catch (_: Exception) {
                JSONObject()
            }
        // For example, holderStr1 {"mainMarquee":false} with value "blue" gives JSON holding both
        // keys.
        obj.put("themeColor", value)
        obj.toString()
    }
