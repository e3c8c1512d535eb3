/*
 * Wraps a DataStore of AppConfig with suspend setters, each doing one atomic read-modify-write
 * through updateData. Every update converts the current model to its proto, edits fields on a
 * builder and converts back, so fields it does not touch keep their stored values.
 */
package userprefs

import androidx.datastore.core.DataStore
import android.util.Log
import app.sysinfo.AppConfig
import app.sysinfo.withMainMarquee
import app.sysinfo.withThemeColor
import converters.toModel
import converters.toProto
import java.io.IOException

class UserPreferencesStore(

    private val userPreferences: DataStore<AppConfig>
) {

    val data = userPreferences.data

    suspend fun updateString(string: String) {
        // Inside the lambda, userPreferences is the current stored AppConfig, shadowing the
        // DataStore field.
        userPreferences.updateData { userPreferences ->
            userPreferences.toProto()
                .toBuilder().apply {
                    holderStr1 = string
                }.build().toModel()
        }
    }

    suspend fun updateBoolean(boolean: Boolean) {
        userPreferences.updateData { userPreferences ->
            userPreferences.toProto()
                .toBuilder().apply {
                    // updateBoolean, updateString and addString all write holderStr1, so whichever
                    // of them runs last sets its value.
                    holderStr1 = userPreferences.withMainMarquee(boolean)
                }.build().toModel()
        }
    }

    suspend fun updateInt(int: Int) {
        userPreferences.updateData { userPreferences ->
            userPreferences.toProto()
                .toBuilder().apply {
                    nightMode = int
                }.build().toModel()
        }
    }

    suspend fun updateIntBoolean(int: Int, boolean: Boolean) {
        // Only this update catches IOException and logs it; the others let failures reach the
        // caller.
        try {
            userPreferences.updateData { userPreferences ->
                userPreferences.toProto()
                    .toBuilder().apply {
                        privacyVersion = int
                        privacyAgree = boolean
                    }.build().toModel()
            }
        } catch (e: IOException) {
            Log.e("UP", "Failed to update ps", e)
        }
    }

    suspend fun addString(string: String) {
        userPreferences.updateData { userPreferences ->
            userPreferences.toProto()
                .toBuilder().apply {
                    holderStr1 = userPreferences.withThemeColor(string)
                }.build().toModel()
        }
    }
}
