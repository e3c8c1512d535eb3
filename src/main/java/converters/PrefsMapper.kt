@file:JvmName("PrefsMapper")

package converters

import org.jalbetro.play.core.data.proto.UserPreferencesProto
import app.sysinfo.AppConfig

/**
 * 偏好设置序列化转换器
 */
fun UserPreferencesProto.toModel() = AppConfig(
    mode = privacyVersion,
    enabled = privacyAgree,
    level = nightMode,
    json = holderStr1,
    tag = holderStr2,
    extra = holderStr3,
    note = holderStr4
)

/**
 * Mirrors toModel with the names reversed, such as mode to privacyVersion; keep both in step.
 */
fun AppConfig.toProto(): UserPreferencesProto = UserPreferencesProto.newBuilder().apply {
    privacyVersion = mode
    privacyAgree = enabled
    nightMode = level
    holderStr1 = json
    holderStr2 = tag
    holderStr3 = extra
    holderStr4 = note
}.build()
