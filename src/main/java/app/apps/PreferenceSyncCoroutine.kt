package app.apps

import app.cleaner.UserPrefsStore
import app.sysinfo.ConfigJson
import app.sysinfo.UserPreferences

suspend fun PreferenceSyncCoroutine(prefs: UserPreferences) {
    // Persists prefs with the read-apps permission recorded through ConfigJson.
    UserPrefsStore.factory.getInstance().putStringSuspend(ConfigJson.withReadAppsPermission(prefs))
}
