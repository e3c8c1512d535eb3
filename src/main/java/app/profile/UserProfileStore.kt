/*
 * Holds the current user profile, saves it as JSON in a per-package file under filesDir, and
 * publishes it through LiveData. The mutators replace profile under lock, save it through
 * ProfileFileStore, and then publish it. flush reloads the file via readJson, which assigns
 * profile directly, and then posts the result. The file store and the getters share that one
 * profile variable.
 */
package app.profile

import ads.util.AppExecutors
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.HostAppInfo
import java.io.File
import org.json.JSONObject
import storage.parcel.JsonFileStore

object UserProfileStore {
    private val TAG = UserProfileStore::class.java.simpleName

    private val lock = Any()

    private val store = ProfileFileStore(
        File(HostAppInfo.applicationContext.filesDir, "moon_${HostAppInfo.applicationContext.packageName}_user_profile")
    )

    /**
     * Observers get no value until flush or a mutator publishes one.
     */
    private val profileState = MutableLiveData<UserProfile>()

    val profileData: LiveData<UserProfile> get() = profileState

    /**
     * Starts unlocked with no type, password or holder data until a flush loads the file.
     */
    var profile = UserProfile(locked = false)

    val profileType
        get() = synchronized(lock) {
            // Maps a missing type to an empty string for callers.
            val type = profile.type ?: ""
            type
        }

    val profilePassword
        get() = synchronized(lock) {
            val password = profile.password ?: ""
            password
        }

    val isEducationRead: Boolean
        get() = synchronized(lock) {
            val read = profile.isEducationRead()
            read
        }

    val isLocked: Boolean
        get() = synchronized(lock) {
            val locked = profile.locked
            locked
        }

    fun flushAsync() {
        val task = {
            flush()
        }
        AppExecutors.getAdaptiveExecutor().execute(task)
    }

    fun flush() {
        // Reads the file on the calling thread, and flushAsync moves it to an executor. readJson
        // keeps the current profile when given null json.
        store.load()
        val current = profile
        profileState.postValue(current)
    }

    fun setEducationRead(value: Boolean) {
        synchronized(lock) {
            val current = profile
            val updated = current.withEducationRead(value)
            profile = updated

            store.save()

            // setValue may only be called on the main thread, so other threads use postValue,
            // which delivers later on the main thread.
            val canPostValue = !AppExecutors.isMainThread()
            val state = profileState
            if (canPostValue) {
                val latest = profile
                state.postValue(latest)
            } else {
                val latest = profile
                state.setValue(latest)
            }
        }
    }

    fun lockWithPassword(type: String, pwd: String) {
        synchronized(lock) {
            val current = profile
            val updated = current.copy(locked = true, type = type, password = pwd)
            profile = updated

            store.save()

            val canPostValue = !AppExecutors.isMainThread()
            val state = profileState
            if (canPostValue) {
                val latest = profile
                state.postValue(latest)
            } else {
                val latest = profile
                state.setValue(latest)
            }
        }
    }

    private class ProfileFileStore(file: File) : JsonFileStore(file, null) {

        override fun readJson(json: JSONObject?) {
            if (json != null) {
                val locked = json.optBoolean("locked", false)

                // writeJson puts null fields, and JSONObject.put with a null value removes the
                // key, so a null type, password or holderStr comes back from a reload as an empty
                // string.
                val type = json.optString("type")
                val password = json.optString("pwd")
                val holderStr = json.optString("holder_str")

                val loaded = UserProfile(
                    locked = locked,
                    type = type,
                    password = password,
                    holderStr = holderStr
                )

                profile = loaded
            }
        }

        override fun writeJson(json: JSONObject?, jsonVersion: Int) {
            if (json != null) {
                // Reads the store's profile at the moment of saving; the mutators call save while
                // holding lock.
                val profile = profile
                val locked = profile.locked
                json.put("locked", locked)

                json.put("type", profile.type)
                json.put("pwd", profile.password)
                json.put("holder_str", profile.holderStr)
            }
        }
    }
}
