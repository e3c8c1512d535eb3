package app.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity type dialog models build their dialogs on: every activity of this app is an
 * AppCompatActivity (themed through app.settings.ThemeSettingsActivity).
 */
typealias BaseActivity = AppCompatActivity
