package app.core

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * Stores the [DeviceInfo] of the "dpxdi" DataStore (app/di/AppModule.provideDeviceInfoStore) in the
 * protobuf wire format: fields 1..4 are androidId, holderS1, holderS2 and holderS3; a null field
 * is not written.
 */
class ConfigSerializer : Serializer<DeviceInfo> {

    override val defaultValue: DeviceInfo = DeviceInfo()

    override suspend fun readFrom(input: InputStream): DeviceInfo {
        try {
            val fields = arrayOfNulls<String>(4)
            val coded = CodedInputStream.newInstance(input)
            while (true) {
                val tag = coded.readTag()
                if (tag == 0) break
                val number = tag ushr 3
                if (number in 1..4 && (tag and 7) == 2) {
                    fields[number - 1] = coded.readString()
                } else if (!coded.skipField(tag)) {
                    break
                }
            }
            return DeviceInfo(fields[0], fields[1], fields[2], fields[3])
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read device info.", exception)
        }
    }

    override suspend fun writeTo(t: DeviceInfo, output: OutputStream) {
        val coded = CodedOutputStream.newInstance(output)
        listOf(t.androidId, t.holderS1, t.holderS2, t.holderS3).forEachIndexed { index, value ->
            if (value != null) coded.writeString(index + 1, value)
        }
        coded.flush()
    }
}
