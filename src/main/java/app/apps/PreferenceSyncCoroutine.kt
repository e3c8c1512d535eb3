/*
 * Saves the preferences with the read-apps permission marked, using the store's suspending write.
 */
package app.apps

import app.cleaner.UserPrefsStore
import app.sysinfo.withReadAppsPermission
import app.sysinfo.AppConfig

suspend fun PreferenceSyncCoroutine(prefs: AppConfig) {
    UserPrefsStore.create().putStringSuspend(prefs.withReadAppsPermission())
}
