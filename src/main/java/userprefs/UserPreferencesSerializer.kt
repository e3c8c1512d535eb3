/*
 * Tells DataStore how to store AppConfig on disk by converting it to and from the
 * UserPreferencesProto message.
 */
package userprefs

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.sysinfo.AppConfig
import com.google.protobuf.InvalidProtocolBufferException
import converters.toModel
import converters.toProto
import java.io.InputStream
import java.io.OutputStream
import org.jalbetro.play.core.data.proto.UserPreferencesProto

class UserPreferencesSerializer : Serializer<AppConfig> {

    /**
     * DataStore returns this when no stored data exists yet.
     */
    override val defaultValue: AppConfig = AppConfig()

    override suspend fun readFrom(input: InputStream): AppConfig {
        try {
            return UserPreferencesProto.parseFrom(input).toModel()
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: AppConfig,
        output: OutputStream
    ) = t.toProto().writeTo(output)
}
