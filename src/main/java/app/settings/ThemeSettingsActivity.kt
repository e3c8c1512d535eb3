/*
 * Applies the stored night mode and colour theme to an activity and keeps them in step with later
 * preference changes. onCreate reads the cached preferences and applies each value only when it
 * differs from the nightMode and themeName fields, then observes the preference flow. Each
 * successful load goes through applyPreferences, which compares against the same fields, reapplies
 * whatever differs and then calls onThemeUpdated once. The two fields record what has already been
 * applied, so each path updates them before applying.
 */
package app.settings

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.asLiveData

import app.cleaner.PreferencesCache
import app.cleaner.UserPrefsStore
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.state.LoadState
import app.sysinfo.AppConfig
import app.sysinfo.getThemeColor

import themes.ThemeStyles

open class ThemeSettingsActivity : AppCompatActivity() {

    /**
     * Starts at -1, the same fallback onCreate uses when no config is cached, so a missing config
     * causes no night-mode call on create.
     */
    @JvmField
    var nightMode: Int = -1

    /**
     * Starts at "green", so a stored green theme is never passed to setTheme on create.
     */
    private var themeName: String = "green"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val config = PreferencesCache.getPreferences()
        // Without a cached config, the theme falls back to "green" and the level to -1.
        val theme = config?.let { it.getThemeColor() } ?: "green"
        val level = config?.level ?: -1

        if (nightMode != level) {
            nightMode = level
            applyNightMode(nightMode)
        }

        if (themeName != theme) {
            themeName = theme
            applyTheme(theme)
        }

        // Observing with the activity as lifecycle owner limits delivery to while the activity is
        // active.
        UserPrefsStore.create().getPrefsFlow()
            .asLiveData()
            .observe(this) { state -> applyPreferences(this@ThemeSettingsActivity, state) }
    }

    fun applyNightMode(mode: Int) {
        nightMode = mode
        AppCompatDelegate.setDefaultNightMode(mode)

        // Older platforms do not pick up the night mode by themselves, so patch the base configuration
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val baseResources: Resources = baseContext.resources
            val configuration: Configuration = baseResources.getConfiguration()

            // Modes 1 and 2 clear the night bits and set NO or YES; any other mode copies the
            // uiMode of the activity's current resources.
            configuration.uiMode = when (mode) {
                1 -> (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_NO
                2 -> (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
                else -> resources.configuration.uiMode
            }
            // Pushes the patched configuration into the base resources.
            baseResources.updateConfiguration(configuration, baseResources.displayMetrics)
        }
    }

    fun applyTheme(theme: String) {
        // Unknown names fall back to the green theme.
        when (theme) {
            "green" -> setTheme(ThemeStyles.themeGreen)
            "red" -> setTheme(ThemeStyles.themeRed)
            "yellow" -> setTheme(ThemeStyles.themeYellow)
            "purple" -> setTheme(ThemeStyles.themePurple)
            "blue" -> setTheme(ThemeStyles.themeBlue)
            else -> setTheme(ThemeStyles.themeGreen)
        }
    }

    /**
     * The pages take the night mode as a configuration change (AppCompat has updated this activity's
     * configuration): it is handed on to the views, so the Compose pages draw in the new mode. A new
     * colour reaches what is built afterwards.
     */
    open fun onThemeUpdated() = window.decorView.dispatchConfigurationChanged(resources.configuration)

    companion object {
        // Only Success states act, and onThemeUpdated runs at most once even when both the mode
        // and the colour changed.
        private fun applyPreferences(activity: ThemeSettingsActivity, state: LoadState<*>) {
            if (state is LoadState.Success<*>) {
                val config = state.data as AppConfig
                var changed = false

                if (activity.nightMode != config.level) {
                    activity.nightMode = config.level
                    activity.applyNightMode(activity.nightMode)
                    changed = true
                }

                if (activity.themeName != config.getThemeColor()) {
                    activity.themeName = config.getThemeColor()
                    activity.applyTheme(activity.themeName)
                    changed = true
                }

                if (changed) activity.onThemeUpdated()
            }
        }
    }
}
