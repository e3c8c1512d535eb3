package store

import androidx.datastore.core.DataStore
import app.sysinfo.AppConfig

/** The app's settings store (AppConfig, serialized by userprefs.UserPreferencesSerializer). */
typealias UserInfoDataStore = DataStore<AppConfig>
