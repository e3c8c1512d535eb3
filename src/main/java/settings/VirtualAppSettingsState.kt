package settings

import app.virtual2.VirtualAppSettings

/** The engine's settings of one cloned app, once read (VirtualAppLauncherViewModel). */
sealed interface VirtualAppSettingsState {
    data class Loaded(val settings: VirtualAppSettings) : VirtualAppSettingsState
}
