package org.jalbetro.play.core.data.proto

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * The user preferences message kept by the preferences DataStore (userprefs/UserPreferencesSerializer)
 * and mapped to app.sysinfo.AppConfig by converters/PrefsMapper. Written out in the protobuf wire
 * format, one field number per field:
 * 1 privacyVersion, 2 privacyAgree, 3 nightMode, 4..7 holderStr1..holderStr4.
 */
class UserPreferencesProto private constructor(builder: Builder) {
    val privacyVersion: Int = builder.privacyVersion
    val privacyAgree: Boolean = builder.privacyAgree
    val nightMode: Int = builder.nightMode
    val holderStr1: String = builder.holderStr1
    val holderStr2: String = builder.holderStr2
    val holderStr3: String = builder.holderStr3
    val holderStr4: String = builder.holderStr4

    fun toBuilder(): Builder = Builder().also {
        it.privacyVersion = privacyVersion
        it.privacyAgree = privacyAgree
        it.nightMode = nightMode
        it.holderStr1 = holderStr1
        it.holderStr2 = holderStr2
        it.holderStr3 = holderStr3
        it.holderStr4 = holderStr4
    }

    /** Writes the fields that differ from their defaults, as protobuf does for proto3. */
    fun writeTo(output: OutputStream) {
        val out = CodedOutputStream.newInstance(output)
        if (privacyVersion != 0) out.writeInt32(1, privacyVersion)
        if (privacyAgree) out.writeBool(2, true)
        if (nightMode != 0) out.writeInt32(3, nightMode)
        if (holderStr1.isNotEmpty()) out.writeString(4, holderStr1)
        if (holderStr2.isNotEmpty()) out.writeString(5, holderStr2)
        if (holderStr3.isNotEmpty()) out.writeString(6, holderStr3)
        if (holderStr4.isNotEmpty()) out.writeString(7, holderStr4)
        out.flush()
    }

    class Builder {
        var privacyVersion: Int = 0
        var privacyAgree: Boolean = false
        var nightMode: Int = 0
        var holderStr1: String = ""
        var holderStr2: String = ""
        var holderStr3: String = ""
        var holderStr4: String = ""

        fun build(): UserPreferencesProto = UserPreferencesProto(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun getDefaultInstance(): UserPreferencesProto = Builder().build()

        /** Reads a message; unknown fields are skipped, a broken stream throws. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun parseFrom(input: InputStream): UserPreferencesProto {
            val coded = CodedInputStream.newInstance(input)
            val builder = Builder()
            while (true) {
                val tag = coded.readTag()
                when (tag ushr 3) {
                    0 -> return builder.build()
                    1 -> builder.privacyVersion = coded.readInt32()
                    2 -> builder.privacyAgree = coded.readBool()
                    3 -> builder.nightMode = coded.readInt32()
                    4 -> builder.holderStr1 = coded.readString()
                    5 -> builder.holderStr2 = coded.readString()
                    6 -> builder.holderStr3 = coded.readString()
                    7 -> builder.holderStr4 = coded.readString()
                    else -> if (!coded.skipField(tag)) return builder.build()
                }
            }
        }
    }
}
