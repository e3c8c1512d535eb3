/*
 * Maps the stored UserPreferencesProto message to the AppConfig model and back. The field pairs
 * are privacyVersion to mode, privacyAgree to enabled, nightMode to level and holderStr4 to note,
 * and holderStr1 to holderStr3 keep their names. toProto fills a fresh builder and builds the
 * message from it.
 */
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
    holderStr1 = holderStr1,
    holderStr2 = holderStr2,
    holderStr3 = holderStr3,
    note = holderStr4
)

fun AppConfig.toProto(): UserPreferencesProto = UserPreferencesProto.newBuilder().apply {
    privacyVersion = mode
    privacyAgree = enabled
    nightMode = level
    // Inside the builder's apply, a bare holderStr1 means the builder's own field, so the label is
    // needed to read the AppConfig value.
    holderStr1 = this@toProto.holderStr1
    holderStr2 = this@toProto.holderStr2
    holderStr3 = this@toProto.holderStr3
    // note may be null, but a protobuf string field cannot hold null, so a null note is written as
    // an empty string and toModel reads it back as "".
    holderStr4 = note ?: ""
}.build()
